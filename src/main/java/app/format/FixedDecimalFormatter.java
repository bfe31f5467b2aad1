package app.format;

import java.text.DecimalFormat;

/**
 * Number format class to format numbers using a fixed decimal size.
 */
public final class FixedDecimalFormatter extends NumberFormatter
{
    public final int decimals;
    public final DecimalFormat formatter;

    /**
     * Constructor.
     * @param decimals the number of decimals to show in the format method.
     */
    public FixedDecimalFormatter(int decimals)
    {
        this.decimals = decimals;

        // build format string.
        StringBuffer fmt = new StringBuffer();
        for (int i = 0; i < decimals; i ++)
        {
            if (i == 0)
            {
                fmt.append(".");
            }
            fmt.append("0");
        }

        // create the formatter instance.
        formatter = new DecimalFormat("###,###,###,##0" + fmt.toString());
    }

    /**
     * Formats the specified number and returns a string
     * @param n the number to format.
     * @return the number string.
     */
    @Override
    public final String format(float n)
    {
        return formatter.format(n);
    }
}
