package app.format;

import java.text.DecimalFormat;

/**
 * A floating point formatter that allows for reconfiguring the amount of
 * decimals to be used in the format method.
 */
public final class ReconfigurableFormatter extends NumberFormatter
{
    public DecimalFormat formatter;

    /**
     * Constructor.
     * @param decimals default number of decimals to use in the format method.
     */
    public ReconfigurableFormatter(int decimals)
    {
        setDecimals(decimals);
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

    /**
     * Changes the number of decimal digits.
     */
    public final void setDecimals(int decimals)
    {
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
        this.formatter = new DecimalFormat("###,###,###,##0" + fmt.toString());
    }
}
