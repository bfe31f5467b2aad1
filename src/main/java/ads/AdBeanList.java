package ads;

import java.util.List;

import types.TypeHolder;

/**
 * A concrete subclass that fixes the TypeHolder type argument as List<? extends YmAdBean>.
 */
public final class AdBeanList extends TypeHolder<List<? extends YmAdBean>> {
}
