package ads;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * A concrete subclass that fixes the TypeToken type argument as List<? extends YmAdBean>.
 */
public final class AdBeanList extends TypeToken<List<? extends YmAdBean>> {
}
