package styleables;

import com.belsavio.lioncleaner.R;

/** The app's styleable arrays under the name the views read them by. */
public final class Styleable {
    public static final int[] TwoTextView = R.styleable.TwoTextView;

    private Styleable() {
    }
}
