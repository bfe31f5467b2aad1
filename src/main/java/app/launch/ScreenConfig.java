/*
 * Collects the component lists a screen setup uses: interceptors, converter pairs, key factories,
 * and two lists of suppliers that produce fetcher-factory pairs and decoder factories. The
 * constructor stores the lists and wraps two suppliers with ViewFinder.lazy into CheckedState
 * holders that are read through getValue(). Builder gathers entries in mutable lists, and build()
 * turns each one into an immutable list. The Builder copy constructor reads both holders and wraps
 * every resolved item back into a one-item supplier. Rebuilding therefore produces suppliers that
 * return the already resolved items.
 */
package app.launch;

import app.util.view.ViewFinder;
import adapter.TaskDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ScreenConfig {
    public final List<intercept.Interceptor> extras;
    public final List<base.TextPair<convert.Converter<? extends Object, ? extends Object>, reflect.TypeToken<? extends Object>>> filters;
    public final base.CheckedState lazyFilters;
    public final base.CheckedState lazyTasks;
    /**
     * Non-final like tasks, unlike the other lists, so it can be reassigned after construction.
     */
    public List<? extends Function0<? extends List<? extends decoding.Decoder.Factory>>> listeners;

    public final List<keys.KeyFactory<? extends Object>> pages;
    public List<? extends Function0<? extends List<? extends base.TextPair<? extends fetch.Fetcher.Factory<? extends Object>, ? extends reflect.TypeToken<? extends Object>>>>> tasks;

    public static final class Builder {
        public final ArrayList extras;
        public final ArrayList filters;
        public final ArrayList listeners;
        public final ArrayList pages;
        public final ArrayList tasks;

        public Builder() {
            this.extras = new ArrayList();
            this.filters = new ArrayList();
            this.pages = new ArrayList();
            this.tasks = new ArrayList();
            this.listeners = new ArrayList();
        }

        public final void addTask(fetch.Fetcher.Factory task, ActivityUtils.ClassRef resultHandler) {
            // Stores a FileScanHelper that wraps the factory and handler, so tasks holds
            // suppliers, while filters below stores plain pairs.
            tasks.add(new FileScanHelper(task, resultHandler));
        }

        public final void addFilter(convert.Converter searchParam, ActivityUtils.ClassRef resultHandler) {
            filters.add(new base.TextPair(searchParam, resultHandler));
        }

        public final ScreenConfig build() {
            // Argument order must follow the constructor (extras, filters, pages, tasks,
            // listeners). The builder lists are raw, so swapping tasks and listeners would still
            // compile.
            return new ScreenConfig(collect.ImmutableCollections.toImmutableList(extras), collect.ImmutableCollections.toImmutableList(filters), collect.ImmutableCollections.toImmutableList(pages), collect.ImmutableCollections.toImmutableList(tasks), collect.ImmutableCollections.toImmutableList(listeners));
        }

        public Builder(ScreenConfig screenConfig) {
            this.extras = collection.Unit.toMutableList((Collection) screenConfig.extras);
            this.filters = collection.Unit.toMutableList((Collection) screenConfig.filters);
            this.pages = collection.Unit.toMutableList((Collection) screenConfig.pages);
            // Reading the holder yields the resolved list, and each entry becomes a mode-0
            // ActivityExtraTask so that tasks again contains suppliers.
            Iterable iterable = (Iterable) screenConfig.lazyFilters.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                arrayList.add(new ActivityExtraTask(0, (base.TextPair) iterator.next()));
            }
            this.tasks = arrayList;
            Iterable iterable2 = (Iterable) screenConfig.lazyTasks.getValue();
            ArrayList arrayList2 = new ArrayList();
            Iterator iterator2 = iterable2.iterator();
            while (iterator2.hasNext()) {
                // Each resolved decoder factory is wrapped in a mode-0 ItemListTask so that
                // listeners contains suppliers.
                arrayList2.add(new ItemListTask(0, (decoding.Decoder.Factory) iterator2.next()));
            }
            this.listeners = arrayList2;
        }
    }

    public ScreenConfig(List<? extends intercept.Interceptor> extras, List<? extends base.TextPair<? extends convert.Converter<? extends Object, ? extends Object>, ? extends reflect.TypeToken<? extends Object>>> filters, List<? extends keys.KeyFactory<? extends Object>> pages, List<? extends Function0<? extends List<? extends base.TextPair<? extends fetch.Fetcher.Factory<? extends Object>, ? extends reflect.TypeToken<? extends Object>>>>> tasks, List<? extends Function0<? extends List<? extends decoding.Decoder.Factory>>> listeners) {
        this.extras = (List<intercept.Interceptor>) extras;
        this.filters = (List<base.TextPair<convert.Converter<? extends Object, ? extends Object>, reflect.TypeToken<? extends Object>>>) (List) filters;
        this.pages = (List<keys.KeyFactory<? extends Object>>) (List) pages;
        this.tasks = tasks;
        this.listeners = listeners;
        // Every list field is assigned before these holders are created, so their suppliers see a
        // fully populated instance through the reference passed here.
        this.lazyFilters = ViewFinder.lazy(new ActivityTask(0, this));
        this.lazyTasks = ViewFinder.lazy(new TaskDispatcher(1, this));
    }

    public ScreenConfig() {
        // Every list starts empty.
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
