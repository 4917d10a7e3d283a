package co.norrilin.android;

/**
 * The binding variable ids, as the databinding compiler would generate them. The bindings and the
 * screens' getBindingVariable() were compiled against these numbers, so each name keeps the number
 * they use (viewModel is 11 everywhere the base screens bind it).
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int clickListener = 9;
  public static final int commentViewModel = 11;
  public static final int composerViewModel = 3;
  public static final int detailViewModel = 2;
  public static final int emptyViewModel = 11;
  public static final int feedDetailViewModel = 11;
  public static final int inAppNotificationViewModel = 11;
  public static final int item = 11;
  public static final int itemPopupQuizViewModel = 11;
  public static final int linkItemViewModel = 11;
  public static final int listenerMode = 6;
  public static final int model = 11;
  public static final int multipleViewModel = 11;
  public static final int popupQuizViewModel = 11;
  public static final int position = 10;
  public static final int showPlaceholder = 7;
  public static final int showingReplies = 7;
  public static final int usersDialogViewModel = 11;
  public static final int viewModel = 11;
  public static final int visible = 8;
}
