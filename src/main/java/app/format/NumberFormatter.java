package app.format;

/**
 * Abstract class used to format floating point numbers with a predefined
 * amount of result decimals.
 */
public abstract class NumberFormatter
{
    /**
     * Formats the number.
     */
    public abstract String format(float n);
}
