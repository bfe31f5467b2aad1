package component;

import com.google.firebase.components.Qualified;

/** Firebase's Qualified under the name RegistrarDispatcher uses: the key of an unqualified component. */
public final class ComponentKey {
    private ComponentKey() {
    }

    public static <T> Qualified<T> of(Class<T> type) {
        return Qualified.unqualified(type);
    }
}
