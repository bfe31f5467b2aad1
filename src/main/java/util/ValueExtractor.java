package util;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Firebase's LibraryVersionComponent.VersionExtractor over a Context, under the name ComponentDispatcher uses. */
public interface ValueExtractor extends LibraryVersionComponent.VersionExtractor<Context> {
}
