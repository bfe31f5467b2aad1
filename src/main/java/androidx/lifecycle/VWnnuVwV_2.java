package androidx.lifecycle;

/** androidx.lifecycle.Observer under its obfuscated name: the app's wrappers implement onChanged as vUUMVmWwM. */
public interface VWnnuVwV_2 extends Observer<Object> {
    void vUUMVmWwM(Object value);

    @Override
    default void onChanged(Object value) {
        vUUMVmWwM(value);
    }
}
