/*
 * Supplies the binding variable ids that presentation layer bindings read, for example in
 * setVariable of AccountItemLayoutBindingImpl. Because these ids are assigned at run time, that
 * method matches them with an if-else chain instead of switch case labels.
 */
package lorvano.threaddit.presentationlayer;

/**
 * Has the same names and values as lorvano.threaddit.BR. Apart from _all, which switch case labels
 * use, the fields are assigned in a static block, so they are not compile-time constants: other
 * classes read them at run time instead of inlining them.
 */
public class BR {
  public static final int _all = 0;

  public static final int account;

  public static final int accountListener;

  public static final int callback;

  public static final int callbackOptions;

  public static final int comment;

  public static final int currentUserAccount;

  public static final int data;

  public static final int dataHeader;

  public static final int flair;

  public static final int gallery_image_url;

  public static final int glideSquare;

  public static final int header;

  public static final int imageGallery;

  public static final int likes;

  public static final int navDivider;

  public static final int navEmailFolder;

  public static final int navListener;

  public static final int navMenuItem;

  public static final int numLine;

  public static final int optionCallback;

  public static final int optionsHolder;

  public static final int replies;

  public static final int rule;

  public static final int search;

  public static final int sort;

  public static final int threadComment;

  public static final int threadHeader;

  public static final int threadImage;

  public static final int threadText;

  public static final int threadVideoVo;

  public static final int trackSelector;

  public static final int visibleMenuReply;

  static {
    // The static block runs once, when the class is first initialized, before any outside read of
    // a field returns. Each value must equal its counterpart in lorvano.threaddit.BR, because
    // DataBinderMapperImpl turns id 1 into "account" and id 2 into "accountListener" using its own
    // table.
    account = 1;
    accountListener = 2;
    callback = 3;
    callbackOptions = 4;
    comment = 5;
    currentUserAccount = 6;
    data = 7;
    dataHeader = 8;
    flair = 9;
    gallery_image_url = 10;
    glideSquare = 11;
    header = 12;
    imageGallery = 13;
    likes = 14;
    navDivider = 15;
    navEmailFolder = 16;
    navListener = 17;
    navMenuItem = 18;
    numLine = 19;
    optionCallback = 20;
    optionsHolder = 21;
    replies = 22;
    rule = 23;
    search = 24;
    sort = 25;
    threadComment = 26;
    threadHeader = 27;
    threadImage = 28;
    threadText = 29;
    threadVideoVo = 30;
    trackSelector = 31;
    // 32 is the highest id, matching the 33 slots of InnerBrLookup.
    visibleMenuReply = 32;
  }
}
