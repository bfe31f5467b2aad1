package app.model;

/** One "next step" row of the result screen: a tool to try next. */
public final class CompleteItem {
  public final String name;
  public final String buttonText;
  /** Which tool: 0 clean, 1 device, 2 battery, 3 network, 4 recent apps. */
  public final int action;
  /** The same tool number under the name CompleteActivity reads. */
  public final int typeId;
  public final int icon;

  public CompleteItem(String name, String buttonText, int action, int icon) {
    this.name = name;
    this.buttonText = buttonText;
    this.action = action;
    this.typeId = action;
    this.icon = icon;
  }
}
