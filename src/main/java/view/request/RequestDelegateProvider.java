package view.request;

public interface RequestDelegateProvider {
    ImageRequest getRequestDelegate();
}
