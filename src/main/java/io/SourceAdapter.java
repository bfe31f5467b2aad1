package io;

import support.Source;

/**
 * An unidentified library adapter over a support.Source, built by ComponentDispatcher's apply()
 * case 17. Only that library case, which no app code reaches, uses it.
 */
public final class SourceAdapter {
    public final Source source;

    public SourceAdapter(Source source) {
        this.source = source;
    }
}
