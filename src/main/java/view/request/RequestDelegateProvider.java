/*
 * Declares one accessor that returns an ImageRequest from whatever object implements it.
 */
package view.request;
import coil3.request.ImageRequest;

public interface RequestDelegateProvider {
    ImageRequest getRequestDelegate();
}
