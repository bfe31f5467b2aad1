package flow;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under the name the app's collectors implement. */
public interface FileScanHelper<T> extends FlowCollector<T> {
}
