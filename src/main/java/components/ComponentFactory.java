package components;

/** Firebase's ComponentFactory, under the name ComponentDispatcher implements. */
public interface ComponentFactory extends com.google.firebase.components.ComponentFactory<Object> {
}
