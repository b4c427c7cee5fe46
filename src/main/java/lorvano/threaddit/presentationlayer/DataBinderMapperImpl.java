/*
 * Picks and builds the data-binding object for each layout of this module, on behalf of the
 * androidx data binding library, which calls the DataBinderMapper methods overridden here. A
 * layout resource id is first turned into a small positive local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id and compares the root
 * view's tag string with the expected literal to choose and construct the matching binding class,
 * with separate classes for layouts that also exist in landscape or sw600dp folders. getLayoutId
 * runs the reverse path from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric property id into its name through InnerBrLookup. The three
 * tables are static, filled once by static initializers and only read afterwards by the code here.
 */
package lorvano.threaddit.presentationlayer;

import lorvano.threaddit.presentationlayer.databinding.AccountItemLayoutBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ActivityComposeThreadBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ActivityLoginBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ActivityMainBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ComposeImageAddItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ComposeImageItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ComposeRedditChipBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FlairItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentAwardsListDialogListDialogBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentAwardsListDialogListDialogItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentBaseUserBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentBottomNavDrawerBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeImageBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeLinkBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeTextBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeVideoBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentCreateThreadDialogListDialogItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentDiscussionBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentDiscussionBindingLandImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentDiscussionBindingSw600dpImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandGalleryBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandImageItemGalleryBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandMediaBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandVideoBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentHomeBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentItemListDialogListDialogItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentItemSortListDialogListDialogBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentItemSortListDialogListDialogItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentProfileUserBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchChildrenBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchDetailsBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchResultsBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.IncludeComposeFormatTextBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.IncludeErrorVideoBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.IncludeProfileUserBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.InsertLinkBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemAdBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemDiscussionCommentOptionsBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemGalleryBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBindingSw600dpImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBindingSw600dpImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemHeadersBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemIncludeThreadGalleryBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemNotFoundBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemSearchRedditBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadCommentBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionBaseBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionCommentFatherBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionCommentMoreChildBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionHeaderBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionSortBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadGalleryBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadGalleryPreviewItemLayoutBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadGallerySimpleBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadImageBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadImageSimpleBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadLinkBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadLinkSimpleBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadRedditProfileBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadTextBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadTextSimpleBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadVideoBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.ItemThreadVideoSimpleBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.LayoutExoplayerControlViewsBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.LayoutExoplayerPreviewControlViewsBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.NavDividerItemLayoutBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.NavEmailFolderItemLayoutBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.NavMenuItemLayoutBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.OptionThreadBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.OptionThreadExpandMediaBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.RulesItemBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.SearchDetailElementBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.SearchElementBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.SearchHeaderBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.SearchItemFootBindingImpl;
import lorvano.threaddit.presentationlayer.databinding.SizeTextBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers identically; each public method works only
 * from the static tables, the tag on the view it is given and its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 upward in alphabetical order of layout name and are not resource
   * ids; they serve as switch labels and as the values stored in INTERNAL_LAYOUT_ID_LOOKUP. None
   * of them is 0, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as meaning the layout is not one of these.
   */
  private static final int LAYOUT_ACCOUNTITEMLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCOMPOSETHREAD = 2;

  private static final int LAYOUT_ACTIVITYCOMPOSETHREADV2 = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_COMPOSEIMAGEADDITEM = 6;

  private static final int LAYOUT_COMPOSEIMAGEITEM = 7;

  private static final int LAYOUT_COMPOSEREDDITCHIP = 8;

  private static final int LAYOUT_FLAIRITEM = 9;

  private static final int LAYOUT_FRAGMENTAWARDSLISTDIALOGLISTDIALOG = 10;

  private static final int LAYOUT_FRAGMENTAWARDSLISTDIALOGLISTDIALOGITEM = 11;

  private static final int LAYOUT_FRAGMENTBASEUSER = 12;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVDRAWER = 13;

  private static final int LAYOUT_FRAGMENTCOMPOSE = 14;

  private static final int LAYOUT_FRAGMENTCOMPOSEIMAGE = 15;

  private static final int LAYOUT_FRAGMENTCOMPOSELINK = 16;

  private static final int LAYOUT_FRAGMENTCOMPOSETEXT = 17;

  private static final int LAYOUT_FRAGMENTCOMPOSEVIDEO = 18;

  private static final int LAYOUT_FRAGMENTCREATETHREADDIALOGLISTDIALOGITEM = 19;

  /**
   * One local id, 20, serves all three folder variants of fragment_discussion; the binding class
   * for a given view is chosen later from its tag, not from this value.
   */
  private static final int LAYOUT_FRAGMENTDISCUSSION = 20;

  private static final int LAYOUT_FRAGMENTEXPANDGALLERY = 21;

  private static final int LAYOUT_FRAGMENTEXPANDIMAGEITEMGALLERY = 22;

  private static final int LAYOUT_FRAGMENTEXPANDMEDIA = 23;

  private static final int LAYOUT_FRAGMENTEXPANDVIDEO = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTITEMLISTDIALOGLISTDIALOGITEM = 26;

  private static final int LAYOUT_FRAGMENTITEMSORTLISTDIALOGLISTDIALOG = 27;

  private static final int LAYOUT_FRAGMENTITEMSORTLISTDIALOGLISTDIALOGITEM = 28;

  private static final int LAYOUT_FRAGMENTPROFILEUSER = 29;

  private static final int LAYOUT_FRAGMENTSEARCH = 30;

  private static final int LAYOUT_FRAGMENTSEARCHCHILDREN = 31;

  private static final int LAYOUT_FRAGMENTSEARCHDETAILS = 32;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 33;

  private static final int LAYOUT_INCLUDECOMPOSEFORMATTEXT = 34;

  private static final int LAYOUT_INCLUDEERRORVIDEO = 35;

  private static final int LAYOUT_INCLUDELINETIMELINE = 36;

  private static final int LAYOUT_INCLUDEPROFILEUSER = 37;

  private static final int LAYOUT_INSERTLINK = 38;

  private static final int LAYOUT_ITEMAD = 39;

  private static final int LAYOUT_ITEMDISCUSSIONCOMMENTOPTIONS = 40;

  private static final int LAYOUT_ITEMGALLERY = 41;

  /**
   * Local id 42 likewise covers both the default and the sw600dp version of
   * item_header_discussion, and 43 below covers both versions of item_header_simple_thread.
   */
  private static final int LAYOUT_ITEMHEADERDISCUSSION = 42;

  private static final int LAYOUT_ITEMHEADERSIMPLETHREAD = 43;

  private static final int LAYOUT_ITEMHEADERTHREAD = 44;

  private static final int LAYOUT_ITEMHEADERS = 45;

  private static final int LAYOUT_ITEMINCLUDETHREADGALLERY = 46;

  private static final int LAYOUT_ITEMNOINTERNET = 47;

  private static final int LAYOUT_ITEMNOTFOUND = 48;

  private static final int LAYOUT_ITEMSEARCHELEMENT = 49;

  private static final int LAYOUT_ITEMSEARCHREDDIT = 50;

  private static final int LAYOUT_ITEMTHREADCOMMENT = 51;

  private static final int LAYOUT_ITEMTHREADDISCUSSIONBASE = 52;

  private static final int LAYOUT_ITEMTHREADDISCUSSIONCOMMENTFATHER = 53;

  private static final int LAYOUT_ITEMTHREADDISCUSSIONCOMMENTMORECHILD = 54;

  private static final int LAYOUT_ITEMTHREADDISCUSSIONHEADER = 55;

  private static final int LAYOUT_ITEMTHREADDISCUSSIONSORT = 56;

  private static final int LAYOUT_ITEMTHREADGALLERY = 57;

  private static final int LAYOUT_ITEMTHREADGALLERYPREVIEWITEMLAYOUT = 58;

  private static final int LAYOUT_ITEMTHREADGALLERYSIMPLE = 59;

  private static final int LAYOUT_ITEMTHREADIMAGE = 60;

  private static final int LAYOUT_ITEMTHREADIMAGESIMPLE = 61;

  private static final int LAYOUT_ITEMTHREADLINK = 62;

  private static final int LAYOUT_ITEMTHREADLINKSIMPLE = 63;

  private static final int LAYOUT_ITEMTHREADREDDITPROFILE = 64;

  private static final int LAYOUT_ITEMTHREADTEXT = 65;

  private static final int LAYOUT_ITEMTHREADTEXTSIMPLE = 66;

  private static final int LAYOUT_ITEMTHREADTHREADIMAGE = 67;

  private static final int LAYOUT_ITEMTHREADVIDEO = 68;

  private static final int LAYOUT_ITEMTHREADVIDEOSIMPLE = 69;

  private static final int LAYOUT_LAYOUTEXOPLAYERCONTROLVIEWS = 70;

  private static final int LAYOUT_LAYOUTEXOPLAYERPREVIEWCONTROLVIEWS = 71;

  private static final int LAYOUT_NAVDIVIDERITEMLAYOUT = 72;

  private static final int LAYOUT_NAVEMAILFOLDERITEMLAYOUT = 73;

  private static final int LAYOUT_NAVMENUITEMLAYOUT = 74;

  private static final int LAYOUT_OPTIONTHREAD = 75;

  private static final int LAYOUT_OPTIONTHREADEXPANDMEDIA = 76;

  private static final int LAYOUT_RULESITEM = 77;

  private static final int LAYOUT_SEARCHDETAILELEMENT = 78;

  private static final int LAYOUT_SEARCHELEMENT = 79;

  private static final int LAYOUT_SEARCHHEADER = 80;

  private static final int LAYOUT_SEARCHITEMFOOT = 81;

  /**
   * Highest local id, 82, which is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below.
   */
  private static final int LAYOUT_SIZETEXT = 82;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A layout left out
   * of this table makes getDataBinder return null for it even when a binding class and a switch
   * case exist. Adding a layout therefore takes four matching edits: a constant, a put here, a
   * switch case with its tag literals, and the same tag strings in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once when the class is initialised, before any method can read the table.
    // SparseIntArray.put replaces the value of an existing key, so if one resource id were put
    // twice only the later local id would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.account_item_layout, LAYOUT_ACCOUNTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.activity_compose_thread, LAYOUT_ACTIVITYCOMPOSETHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.compose_image_add_item, LAYOUT_COMPOSEIMAGEADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.compose_image_item, LAYOUT_COMPOSEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.compose_reddit_chip, LAYOUT_COMPOSEREDDITCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.flair_item, LAYOUT_FLAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog, LAYOUT_FRAGMENTAWARDSLISTDIALOGLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog_item, LAYOUT_FRAGMENTAWARDSLISTDIALOGLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_base_user, LAYOUT_FRAGMENTBASEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_bottom_nav_drawer, LAYOUT_FRAGMENTBOTTOMNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_compose, LAYOUT_FRAGMENTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_compose_image, LAYOUT_FRAGMENTCOMPOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_compose_link, LAYOUT_FRAGMENTCOMPOSELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_compose_text, LAYOUT_FRAGMENTCOMPOSETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_compose_video, LAYOUT_FRAGMENTCOMPOSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_create_thread_dialog_list_dialog_item, LAYOUT_FRAGMENTCREATETHREADDIALOGLISTDIALOGITEM);
    // A single entry covers fragment_discussion even though three tagged variants exist. All
    // variants share one resource id, so this table cannot tell them apart; the root view's tag
    // does that in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_discussion, LAYOUT_FRAGMENTDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_expand_gallery, LAYOUT_FRAGMENTEXPANDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_expand_image_item_gallery, LAYOUT_FRAGMENTEXPANDIMAGEITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_expand_media, LAYOUT_FRAGMENTEXPANDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_expand_video, LAYOUT_FRAGMENTEXPANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_item_list_dialog_list_dialog_item, LAYOUT_FRAGMENTITEMLISTDIALOGLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog, LAYOUT_FRAGMENTITEMSORTLISTDIALOGLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog_item, LAYOUT_FRAGMENTITEMSORTLISTDIALOGLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_profile_user, LAYOUT_FRAGMENTPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_search_children, LAYOUT_FRAGMENTSEARCHCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_search_details, LAYOUT_FRAGMENTSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.include_compose_format_text, LAYOUT_INCLUDECOMPOSEFORMATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.include_error_video, LAYOUT_INCLUDEERRORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.include_line_time_line, LAYOUT_INCLUDELINETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.include_profile_user, LAYOUT_INCLUDEPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.insert_link, LAYOUT_INSERTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_discussion_comment_options, LAYOUT_ITEMDISCUSSIONCOMMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    // Same rule for item_header_discussion and item_header_simple_thread below: one resource id
    // each, with the sw600dp and default versions told apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_header_discussion, LAYOUT_ITEMHEADERDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_header_simple_thread, LAYOUT_ITEMHEADERSIMPLETHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_header_thread, LAYOUT_ITEMHEADERTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_headers, LAYOUT_ITEMHEADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_include_thread_gallery, LAYOUT_ITEMINCLUDETHREADGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_no_internet, LAYOUT_ITEMNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_not_found, LAYOUT_ITEMNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_search_element, LAYOUT_ITEMSEARCHELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_search_reddit, LAYOUT_ITEMSEARCHREDDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_comment, LAYOUT_ITEMTHREADCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_base, LAYOUT_ITEMTHREADDISCUSSIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_comment_father, LAYOUT_ITEMTHREADDISCUSSIONCOMMENTFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_comment_more_child, LAYOUT_ITEMTHREADDISCUSSIONCOMMENTMORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_header, LAYOUT_ITEMTHREADDISCUSSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_sort, LAYOUT_ITEMTHREADDISCUSSIONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_gallery, LAYOUT_ITEMTHREADGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_gallery_preview_item_layout, LAYOUT_ITEMTHREADGALLERYPREVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_gallery_simple, LAYOUT_ITEMTHREADGALLERYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_image, LAYOUT_ITEMTHREADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_image_simple, LAYOUT_ITEMTHREADIMAGESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_link, LAYOUT_ITEMTHREADLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_link_simple, LAYOUT_ITEMTHREADLINKSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_reddit_profile, LAYOUT_ITEMTHREADREDDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_text, LAYOUT_ITEMTHREADTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_text_simple, LAYOUT_ITEMTHREADTEXTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_thread_image, LAYOUT_ITEMTHREADTHREADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_video, LAYOUT_ITEMTHREADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.item_thread_video_simple, LAYOUT_ITEMTHREADVIDEOSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.layout_exoplayer_control_views, LAYOUT_LAYOUTEXOPLAYERCONTROLVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.layout_exoplayer_preview_control_views, LAYOUT_LAYOUTEXOPLAYERPREVIEWCONTROLVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.nav_divider_item_layout, LAYOUT_NAVDIVIDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.nav_email_folder_item_layout, LAYOUT_NAVEMAILFOLDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.nav_menu_item_layout, LAYOUT_NAVMENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.option_thread, LAYOUT_OPTIONTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.option_thread_expand_media, LAYOUT_OPTIONTHREADEXPANDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.rules_item, LAYOUT_RULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.search_detail_element, LAYOUT_SEARCHDETAILELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.search_element, LAYOUT_SEARCHELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.search_item_foot, LAYOUT_SEARCHITEMFOOT);
    // SparseIntArray keeps its keys sorted by resource id and finds them by binary search, so the
    // order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lorvano.threaddit.presentationlayer.R.layout.size_text, LAYOUT_SIZETEXT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId in three steps: resource id
   * to local id, a null check on the view's tag, then a comparison of that tag with the literal or
   * literals of the layout. An unknown layoutId gives null. A known one gives a new binding
   * constructed over component and view, or an exception, so a tag that names another layout or
   * folder is reported instead of being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_ad yields 39, which is LAYOUT_ITEMAD, while any resource id never put
    // into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is read only once the layout is known. An unknown layoutId therefore returns null
    // without looking at the tag, even when view has no tag at all.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is compared using String.equals on the literal, so a
      // tag that is not a String, for instance an Integer, never matches and ends in the
      // IllegalArgumentException of its case.
      Object tag = view.getTag();
      // A missing tag on a known layout is reported here before any case is tried, so that
      // situation always throws and never reaches the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the literal or literals for that
      // layout, construct the binding on a match, otherwise throw IllegalArgumentException naming
      // the layout and the tag received. A local id with no case would leave the switch and reach
      // the null return at the end.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.account_item_layout maps to 1. With tag
        // "layout/account_item_layout_0" a new AccountItemLayoutBindingImpl is returned, but with
        // tag "layout/activity_main_0" the same call throws, because the tag must name the very
        // layout that layoutId names.
        case  LAYOUT_ACCOUNTITEMLAYOUT: {
          if ("layout/account_item_layout_0".equals(tag)) {
            return new AccountItemLayoutBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a tag that is not a String appears
          // through its toString value, which helps show what was actually attached to the view.
          throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSETHREAD: {
          if ("layout/activity_compose_thread_0".equals(tag)) {
            return new ActivityComposeThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEIMAGEADDITEM: {
          if ("layout/compose_image_add_item_0".equals(tag)) {
            return new ComposeImageAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_image_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEIMAGEITEM: {
          if ("layout/compose_image_item_0".equals(tag)) {
            return new ComposeImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEREDDITCHIP: {
          if ("layout/compose_reddit_chip_0".equals(tag)) {
            return new ComposeRedditChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_reddit_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_FLAIRITEM: {
          if ("layout/flair_item_0".equals(tag)) {
            return new FlairItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flair_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAWARDSLISTDIALOGLISTDIALOG: {
          if ("layout/fragment_awards_list_dialog_list_dialog_0".equals(tag)) {
            return new FragmentAwardsListDialogListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_awards_list_dialog_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAWARDSLISTDIALOGLISTDIALOGITEM: {
          if ("layout/fragment_awards_list_dialog_list_dialog_item_0".equals(tag)) {
            return new FragmentAwardsListDialogListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_awards_list_dialog_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEUSER: {
          if ("layout/fragment_base_user_0".equals(tag)) {
            return new FragmentBaseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVDRAWER: {
          if ("layout/fragment_bottom_nav_drawer_0".equals(tag)) {
            return new FragmentBottomNavDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_drawer is invalid. Received: " + tag);
        }
        // fragment_compose and fragment_compose_image have tags that share a prefix, but equals
        // compares whole strings, so "layout/fragment_compose_image_0" cannot satisfy this case.
        // It is only checked here when layoutId was R.layout.fragment_compose, and with that tag
        // it throws.
        case  LAYOUT_FRAGMENTCOMPOSE: {
          if ("layout/fragment_compose_0".equals(tag)) {
            return new FragmentComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSEIMAGE: {
          if ("layout/fragment_compose_image_0".equals(tag)) {
            return new FragmentComposeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSELINK: {
          if ("layout/fragment_compose_link_0".equals(tag)) {
            return new FragmentComposeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSETEXT: {
          if ("layout/fragment_compose_text_0".equals(tag)) {
            return new FragmentComposeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSEVIDEO: {
          if ("layout/fragment_compose_video_0".equals(tag)) {
            return new FragmentComposeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETHREADDIALOGLISTDIALOGITEM: {
          if ("layout/fragment_create_thread_dialog_list_dialog_item_0".equals(tag)) {
            return new FragmentCreateThreadDialogListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_thread_dialog_list_dialog_item is invalid. Received: " + tag);
        }
        // fragment_discussion has three tagged variants, one per resource folder, each with its
        // own binding class. The class chosen depends only on which file the view was inflated
        // from, as recorded in its tag, and not on the device configuration at the time of this
        // call.
        case  LAYOUT_FRAGMENTDISCUSSION: {
          // layout-land is the Android resource folder used in landscape orientation; a root
          // inflated from it carries this prefix and gets FragmentDiscussionBindingLandImpl.
          if ("layout-land/fragment_discussion_0".equals(tag)) {
            return new FragmentDiscussionBindingLandImpl(component, view);
          }
          // layout-sw600dp is the Android resource folder for screens whose smallest width is at
          // least 600dp.
          if ("layout-sw600dp/fragment_discussion_0".equals(tag)) {
            return new FragmentDiscussionBindingSw600dpImpl(component, view);
          }
          // Plain layout is the default folder. Each check is an exact string match and a tag can
          // equal at most one literal, so the order of the three checks does not change which
          // class is picked.
          if ("layout/fragment_discussion_0".equals(tag)) {
            return new FragmentDiscussionBindingImpl(component, view);
          }
          // A tag naming any other folder, even with the right layout name and suffix, lands here;
          // a new qualified variant of this layout needs its own branch and binding class above.
          throw new IllegalArgumentException("The tag for fragment_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPANDGALLERY: {
          if ("layout/fragment_expand_gallery_0".equals(tag)) {
            return new FragmentExpandGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expand_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPANDIMAGEITEMGALLERY: {
          if ("layout/fragment_expand_image_item_gallery_0".equals(tag)) {
            return new FragmentExpandImageItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expand_image_item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPANDMEDIA: {
          if ("layout/fragment_expand_media_0".equals(tag)) {
            return new FragmentExpandMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expand_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPANDVIDEO: {
          if ("layout/fragment_expand_video_0".equals(tag)) {
            return new FragmentExpandVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expand_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLISTDIALOGLISTDIALOGITEM: {
          if ("layout/fragment_item_list_dialog_list_dialog_item_0".equals(tag)) {
            return new FragmentItemListDialogListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_dialog_list_dialog_item is invalid. Received: " + tag);
        }
        // The sort dialog container and its list item are separate resources with separate local
        // ids, 27 and 28, so each id accepts only its own tag and swapping them throws.
        case  LAYOUT_FRAGMENTITEMSORTLISTDIALOGLISTDIALOG: {
          if ("layout/fragment_item_sort_list_dialog_list_dialog_0".equals(tag)) {
            return new FragmentItemSortListDialogListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_sort_list_dialog_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSORTLISTDIALOGLISTDIALOGITEM: {
          if ("layout/fragment_item_sort_list_dialog_list_dialog_item_0".equals(tag)) {
            return new FragmentItemSortListDialogListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_sort_list_dialog_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUSER: {
          if ("layout/fragment_profile_user_0".equals(tag)) {
            return new FragmentProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCHILDREN: {
          if ("layout/fragment_search_children_0".equals(tag)) {
            return new FragmentSearchChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDETAILS: {
          if ("layout/fragment_search_details_0".equals(tag)) {
            return new FragmentSearchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTS: {
          if ("layout/fragment_search_results_0".equals(tag)) {
            return new FragmentSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPOSEFORMATTEXT: {
          if ("layout/include_compose_format_text_0".equals(tag)) {
            return new IncludeComposeFormatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_compose_format_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEERRORVIDEO: {
          if ("layout/include_error_video_0".equals(tag)) {
            return new IncludeErrorVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_error_video is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELINETIMELINE: {
          if ("layout/include_line_time_line_0".equals(tag)) {
            return new IncludeLineTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_line_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROFILEUSER: {
          if ("layout/include_profile_user_0".equals(tag)) {
            return new IncludeProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_INSERTLINK: {
          if ("layout/insert_link_0".equals(tag)) {
            return new InsertLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insert_link is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.item_ad gives 39 and this case; the tag "layout/item_ad_0"
        // returns a new ItemAdBindingImpl, and any other tag, including "layout/item_gallery_0",
        // throws.
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSIONCOMMENTOPTIONS: {
          if ("layout/item_discussion_comment_options_0".equals(tag)) {
            return new ItemDiscussionCommentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discussion_comment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        // item_header_discussion has a sw600dp version and a default one but no landscape one, so
        // a tag beginning with "layout-land/" for this layout throws below.
        case  LAYOUT_ITEMHEADERDISCUSSION: {
          if ("layout-sw600dp/item_header_discussion_0".equals(tag)) {
            return new ItemHeaderDiscussionBindingSw600dpImpl(component, view);
          }
          if ("layout/item_header_discussion_0".equals(tag)) {
            return new ItemHeaderDiscussionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_discussion is invalid. Received: " + tag);
        }
        // Same two-variant rule as item_header_discussion: sw600dp first, then default, then the
        // exception for anything else.
        case  LAYOUT_ITEMHEADERSIMPLETHREAD: {
          if ("layout-sw600dp/item_header_simple_thread_0".equals(tag)) {
            return new ItemHeaderSimpleThreadBindingSw600dpImpl(component, view);
          }
          if ("layout/item_header_simple_thread_0".equals(tag)) {
            return new ItemHeaderSimpleThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_simple_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERTHREAD: {
          if ("layout/item_header_thread_0".equals(tag)) {
            return new ItemHeaderThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERS: {
          if ("layout/item_headers_0".equals(tag)) {
            return new ItemHeadersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_headers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDETHREADGALLERY: {
          if ("layout/item_include_thread_gallery_0".equals(tag)) {
            return new ItemIncludeThreadGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_thread_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOINTERNET: {
          if ("layout/item_no_internet_0".equals(tag)) {
            return new ItemNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTFOUND: {
          if ("layout/item_not_found_0".equals(tag)) {
            return new ItemNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHELEMENT: {
          if ("layout/item_search_element_0".equals(tag)) {
            return new ItemSearchElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHREDDIT: {
          if ("layout/item_search_reddit_0".equals(tag)) {
            return new ItemSearchRedditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_reddit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADCOMMENT: {
          if ("layout/item_thread_comment_0".equals(tag)) {
            return new ItemThreadCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADDISCUSSIONBASE: {
          if ("layout/item_thread_discussion_base_0".equals(tag)) {
            return new ItemThreadDiscussionBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_discussion_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADDISCUSSIONCOMMENTFATHER: {
          if ("layout/item_thread_discussion_comment_father_0".equals(tag)) {
            return new ItemThreadDiscussionCommentFatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_discussion_comment_father is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADDISCUSSIONCOMMENTMORECHILD: {
          if ("layout/item_thread_discussion_comment_more_child_0".equals(tag)) {
            return new ItemThreadDiscussionCommentMoreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_discussion_comment_more_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADDISCUSSIONHEADER: {
          if ("layout/item_thread_discussion_header_0".equals(tag)) {
            return new ItemThreadDiscussionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_discussion_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADDISCUSSIONSORT: {
          if ("layout/item_thread_discussion_sort_0".equals(tag)) {
            return new ItemThreadDiscussionSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_discussion_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADGALLERY: {
          if ("layout/item_thread_gallery_0".equals(tag)) {
            return new ItemThreadGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADGALLERYPREVIEWITEMLAYOUT: {
          if ("layout/item_thread_gallery_preview_item_layout_0".equals(tag)) {
            return new ItemThreadGalleryPreviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_gallery_preview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADGALLERYSIMPLE: {
          if ("layout/item_thread_gallery_simple_0".equals(tag)) {
            return new ItemThreadGallerySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_gallery_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADIMAGE: {
          if ("layout/item_thread_image_0".equals(tag)) {
            return new ItemThreadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADIMAGESIMPLE: {
          if ("layout/item_thread_image_simple_0".equals(tag)) {
            return new ItemThreadImageSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_image_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADLINK: {
          if ("layout/item_thread_link_0".equals(tag)) {
            return new ItemThreadLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADLINKSIMPLE: {
          if ("layout/item_thread_link_simple_0".equals(tag)) {
            return new ItemThreadLinkSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_link_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADREDDITPROFILE: {
          if ("layout/item_thread_reddit_profile_0".equals(tag)) {
            return new ItemThreadRedditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_reddit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADTEXT: {
          if ("layout/item_thread_text_0".equals(tag)) {
            return new ItemThreadTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADTEXTSIMPLE: {
          if ("layout/item_thread_text_simple_0".equals(tag)) {
            return new ItemThreadTextSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_text_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADTHREADIMAGE: {
          if ("layout/item_thread_thread_image_0".equals(tag)) {
            return new ItemThreadThreadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_thread_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADVIDEO: {
          if ("layout/item_thread_video_0".equals(tag)) {
            return new ItemThreadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADVIDEOSIMPLE: {
          if ("layout/item_thread_video_simple_0".equals(tag)) {
            return new ItemThreadVideoSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_video_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXOPLAYERCONTROLVIEWS: {
          if ("layout/layout_exoplayer_control_views_0".equals(tag)) {
            return new LayoutExoplayerControlViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exoplayer_control_views is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXOPLAYERPREVIEWCONTROLVIEWS: {
          if ("layout/layout_exoplayer_preview_control_views_0".equals(tag)) {
            return new LayoutExoplayerPreviewControlViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exoplayer_preview_control_views is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDIVIDERITEMLAYOUT: {
          if ("layout/nav_divider_item_layout_0".equals(tag)) {
            return new NavDividerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_divider_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVEMAILFOLDERITEMLAYOUT: {
          if ("layout/nav_email_folder_item_layout_0".equals(tag)) {
            return new NavEmailFolderItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_email_folder_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENUITEMLAYOUT: {
          if ("layout/nav_menu_item_layout_0".equals(tag)) {
            return new NavMenuItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONTHREAD: {
          if ("layout/option_thread_0".equals(tag)) {
            return new OptionThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONTHREADEXPANDMEDIA: {
          if ("layout/option_thread_expand_media_0".equals(tag)) {
            return new OptionThreadExpandMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_thread_expand_media is invalid. Received: " + tag);
        }
        case  LAYOUT_RULESITEM: {
          if ("layout/rules_item_0".equals(tag)) {
            return new RulesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rules_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDETAILELEMENT: {
          if ("layout/search_detail_element_0".equals(tag)) {
            return new SearchDetailElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_detail_element is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHELEMENT: {
          if ("layout/search_element_0".equals(tag)) {
            return new SearchElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_element is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHEADER: {
          if ("layout/search_header_0".equals(tag)) {
            return new SearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMFOOT: {
          if ("layout/search_item_foot_0".equals(tag)) {
            return new SearchItemFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_foot is invalid. Received: " + tag);
        }
        // Last case, for the highest local id, 82; after it the switch ends.
        case  LAYOUT_SIZETEXT: {
          if ("layout/size_text_0".equals(tag)) {
            return new SizeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for size_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached when localizedLayoutId is 0, meaning layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP,
    // or when a local id has no case. Null here signals that this mapper does not handle the
    // layout, unlike the exceptions above, which mean the layout is known but the view's tag is
    // missing or wrong.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views at once. Apart from the empty-array
   * check it follows the same lookup and tag rule as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, which also keeps views[0] below
    // from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local id step as in the single-view method; unknown layouts skip the tag
    // check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other elements of views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes the method falls through to return
      // null for every layout in the table. A known layout whose first root has no tag still
      // throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag string into the R.layout id
   * of the layout it belongs to, using InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell those two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: both "layout-land/fragment_discussion_0" and "layout/fragment_discussion_0" give
    // R.layout.fragment_discussion, because the variants of one layout share its resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values. The null test comes before the value is unboxed, since
    // unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a numeric id from InnerBrLookup. Ids 0 to 32 are filled; any other
   * id, negative ones included, gives null because SparseArray.get returns null for an absent key.
   * Example: 5 gives "comment" and 32 gives "visibleMenuReply".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new mapper from the data binding library's
   * baseAdapters package, so the library can also consult that mapper for layouts and ids this
   * class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first reads it,
   * since Java initialises a nested class on its first use rather than together with the outer
   * class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 matches the ids 0 through 32 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 maps to "_all"; the other names follow in alphabetical order with consecutive ids, so
      // each name's id is its position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountListener");
      sKeys.put(3, "callback");
      sKeys.put(4, "callbackOptions");
      sKeys.put(5, "comment");
      sKeys.put(6, "currentUserAccount");
      sKeys.put(7, "data");
      sKeys.put(8, "dataHeader");
      sKeys.put(9, "flair");
      sKeys.put(10, "gallery_image_url");
      sKeys.put(11, "glideSquare");
      sKeys.put(12, "header");
      sKeys.put(13, "imageGallery");
      sKeys.put(14, "likes");
      sKeys.put(15, "navDivider");
      sKeys.put(16, "navEmailFolder");
      sKeys.put(17, "navListener");
      sKeys.put(18, "navMenuItem");
      sKeys.put(19, "numLine");
      sKeys.put(20, "optionCallback");
      sKeys.put(21, "optionsHolder");
      sKeys.put(22, "replies");
      sKeys.put(23, "rule");
      sKeys.put(24, "search");
      sKeys.put(25, "sort");
      sKeys.put(26, "threadComment");
      sKeys.put(27, "threadHeader");
      sKeys.put(28, "threadImage");
      sKeys.put(29, "threadText");
      sKeys.put(30, "threadVideoVo");
      sKeys.put(31, "trackSelector");
      // Highest id, 32; for example convertBrIdToString(33) returns null.
      sKeys.put(32, "visibleMenuReply");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId, also built lazily on first access. It has
   * 85 keys against 81 entries in INTERNAL_LAYOUT_ID_LOOKUP because each folder variant gets its
   * own key pointing to the same resource id: two extra tags for fragment_discussion and one each
   * for item_header_discussion and item_header_simple_thread.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag literals in getDataBinder exactly, or getLayoutId returns 0 for a
     * tag that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Every key has the form folder, slash, layout name, then _0, which is the same shape as the
      // literals compared in getDataBinder.
      sKeys.put("layout/account_item_layout_0", lorvano.threaddit.presentationlayer.R.layout.account_item_layout);
      sKeys.put("layout/activity_compose_thread_0", lorvano.threaddit.presentationlayer.R.layout.activity_compose_thread);
      sKeys.put("layout/activity_login_0", lorvano.threaddit.presentationlayer.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", lorvano.threaddit.presentationlayer.R.layout.activity_main);
      sKeys.put("layout/compose_image_add_item_0", lorvano.threaddit.presentationlayer.R.layout.compose_image_add_item);
      sKeys.put("layout/compose_image_item_0", lorvano.threaddit.presentationlayer.R.layout.compose_image_item);
      sKeys.put("layout/compose_reddit_chip_0", lorvano.threaddit.presentationlayer.R.layout.compose_reddit_chip);
      sKeys.put("layout/flair_item_0", lorvano.threaddit.presentationlayer.R.layout.flair_item);
      sKeys.put("layout/fragment_awards_list_dialog_list_dialog_0", lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog);
      sKeys.put("layout/fragment_awards_list_dialog_list_dialog_item_0", lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog_item);
      sKeys.put("layout/fragment_base_user_0", lorvano.threaddit.presentationlayer.R.layout.fragment_base_user);
      sKeys.put("layout/fragment_bottom_nav_drawer_0", lorvano.threaddit.presentationlayer.R.layout.fragment_bottom_nav_drawer);
      sKeys.put("layout/fragment_compose_0", lorvano.threaddit.presentationlayer.R.layout.fragment_compose);
      sKeys.put("layout/fragment_compose_image_0", lorvano.threaddit.presentationlayer.R.layout.fragment_compose_image);
      sKeys.put("layout/fragment_compose_link_0", lorvano.threaddit.presentationlayer.R.layout.fragment_compose_link);
      sKeys.put("layout/fragment_compose_text_0", lorvano.threaddit.presentationlayer.R.layout.fragment_compose_text);
      sKeys.put("layout/fragment_compose_video_0", lorvano.threaddit.presentationlayer.R.layout.fragment_compose_video);
      sKeys.put("layout/fragment_create_thread_dialog_list_dialog_item_0", lorvano.threaddit.presentationlayer.R.layout.fragment_create_thread_dialog_list_dialog_item);
      // Three keys for fragment_discussion, one per folder, all mapping to
      // R.layout.fragment_discussion, so getLayoutId gives the same resource id for any of them.
      sKeys.put("layout-land/fragment_discussion_0", lorvano.threaddit.presentationlayer.R.layout.fragment_discussion);
      sKeys.put("layout-sw600dp/fragment_discussion_0", lorvano.threaddit.presentationlayer.R.layout.fragment_discussion);
      sKeys.put("layout/fragment_discussion_0", lorvano.threaddit.presentationlayer.R.layout.fragment_discussion);
      sKeys.put("layout/fragment_expand_gallery_0", lorvano.threaddit.presentationlayer.R.layout.fragment_expand_gallery);
      sKeys.put("layout/fragment_expand_image_item_gallery_0", lorvano.threaddit.presentationlayer.R.layout.fragment_expand_image_item_gallery);
      sKeys.put("layout/fragment_expand_media_0", lorvano.threaddit.presentationlayer.R.layout.fragment_expand_media);
      sKeys.put("layout/fragment_expand_video_0", lorvano.threaddit.presentationlayer.R.layout.fragment_expand_video);
      sKeys.put("layout/fragment_home_0", lorvano.threaddit.presentationlayer.R.layout.fragment_home);
      sKeys.put("layout/fragment_item_list_dialog_list_dialog_item_0", lorvano.threaddit.presentationlayer.R.layout.fragment_item_list_dialog_list_dialog_item);
      sKeys.put("layout/fragment_item_sort_list_dialog_list_dialog_0", lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog);
      sKeys.put("layout/fragment_item_sort_list_dialog_list_dialog_item_0", lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog_item);
      sKeys.put("layout/fragment_profile_user_0", lorvano.threaddit.presentationlayer.R.layout.fragment_profile_user);
      sKeys.put("layout/fragment_search_0", lorvano.threaddit.presentationlayer.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_children_0", lorvano.threaddit.presentationlayer.R.layout.fragment_search_children);
      sKeys.put("layout/fragment_search_details_0", lorvano.threaddit.presentationlayer.R.layout.fragment_search_details);
      sKeys.put("layout/fragment_search_results_0", lorvano.threaddit.presentationlayer.R.layout.fragment_search_results);
      sKeys.put("layout/include_compose_format_text_0", lorvano.threaddit.presentationlayer.R.layout.include_compose_format_text);
      sKeys.put("layout/include_error_video_0", lorvano.threaddit.presentationlayer.R.layout.include_error_video);
      sKeys.put("layout/include_line_time_line_0", lorvano.threaddit.presentationlayer.R.layout.include_line_time_line);
      sKeys.put("layout/include_profile_user_0", lorvano.threaddit.presentationlayer.R.layout.include_profile_user);
      sKeys.put("layout/insert_link_0", lorvano.threaddit.presentationlayer.R.layout.insert_link);
      sKeys.put("layout/item_ad_0", lorvano.threaddit.presentationlayer.R.layout.item_ad);
      sKeys.put("layout/item_discussion_comment_options_0", lorvano.threaddit.presentationlayer.R.layout.item_discussion_comment_options);
      sKeys.put("layout/item_gallery_0", lorvano.threaddit.presentationlayer.R.layout.item_gallery);
      // Both item_header_discussion keys give the same resource id; only getDataBinder tells the
      // two versions apart.
      sKeys.put("layout-sw600dp/item_header_discussion_0", lorvano.threaddit.presentationlayer.R.layout.item_header_discussion);
      sKeys.put("layout/item_header_discussion_0", lorvano.threaddit.presentationlayer.R.layout.item_header_discussion);
      // The same two-key pattern repeats for item_header_simple_thread, sw600dp first and default
      // second.
      sKeys.put("layout-sw600dp/item_header_simple_thread_0", lorvano.threaddit.presentationlayer.R.layout.item_header_simple_thread);
      sKeys.put("layout/item_header_simple_thread_0", lorvano.threaddit.presentationlayer.R.layout.item_header_simple_thread);
      sKeys.put("layout/item_header_thread_0", lorvano.threaddit.presentationlayer.R.layout.item_header_thread);
      sKeys.put("layout/item_headers_0", lorvano.threaddit.presentationlayer.R.layout.item_headers);
      sKeys.put("layout/item_include_thread_gallery_0", lorvano.threaddit.presentationlayer.R.layout.item_include_thread_gallery);
      sKeys.put("layout/item_no_internet_0", lorvano.threaddit.presentationlayer.R.layout.item_no_internet);
      sKeys.put("layout/item_not_found_0", lorvano.threaddit.presentationlayer.R.layout.item_not_found);
      sKeys.put("layout/item_search_element_0", lorvano.threaddit.presentationlayer.R.layout.item_search_element);
      sKeys.put("layout/item_search_reddit_0", lorvano.threaddit.presentationlayer.R.layout.item_search_reddit);
      sKeys.put("layout/item_thread_comment_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_comment);
      sKeys.put("layout/item_thread_discussion_base_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_base);
      sKeys.put("layout/item_thread_discussion_comment_father_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_comment_father);
      sKeys.put("layout/item_thread_discussion_comment_more_child_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_comment_more_child);
      sKeys.put("layout/item_thread_discussion_header_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_header);
      sKeys.put("layout/item_thread_discussion_sort_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_discussion_sort);
      sKeys.put("layout/item_thread_gallery_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_gallery);
      sKeys.put("layout/item_thread_gallery_preview_item_layout_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_gallery_preview_item_layout);
      sKeys.put("layout/item_thread_gallery_simple_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_gallery_simple);
      sKeys.put("layout/item_thread_image_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_image);
      sKeys.put("layout/item_thread_image_simple_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_image_simple);
      sKeys.put("layout/item_thread_link_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_link);
      sKeys.put("layout/item_thread_link_simple_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_link_simple);
      sKeys.put("layout/item_thread_reddit_profile_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_reddit_profile);
      sKeys.put("layout/item_thread_text_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_text);
      sKeys.put("layout/item_thread_text_simple_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_text_simple);
      sKeys.put("layout/item_thread_thread_image_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_thread_image);
      sKeys.put("layout/item_thread_video_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_video);
      sKeys.put("layout/item_thread_video_simple_0", lorvano.threaddit.presentationlayer.R.layout.item_thread_video_simple);
      sKeys.put("layout/layout_exoplayer_control_views_0", lorvano.threaddit.presentationlayer.R.layout.layout_exoplayer_control_views);
      sKeys.put("layout/layout_exoplayer_preview_control_views_0", lorvano.threaddit.presentationlayer.R.layout.layout_exoplayer_preview_control_views);
      sKeys.put("layout/nav_divider_item_layout_0", lorvano.threaddit.presentationlayer.R.layout.nav_divider_item_layout);
      sKeys.put("layout/nav_email_folder_item_layout_0", lorvano.threaddit.presentationlayer.R.layout.nav_email_folder_item_layout);
      sKeys.put("layout/nav_menu_item_layout_0", lorvano.threaddit.presentationlayer.R.layout.nav_menu_item_layout);
      sKeys.put("layout/option_thread_0", lorvano.threaddit.presentationlayer.R.layout.option_thread);
      sKeys.put("layout/option_thread_expand_media_0", lorvano.threaddit.presentationlayer.R.layout.option_thread_expand_media);
      sKeys.put("layout/rules_item_0", lorvano.threaddit.presentationlayer.R.layout.rules_item);
      sKeys.put("layout/search_detail_element_0", lorvano.threaddit.presentationlayer.R.layout.search_detail_element);
      sKeys.put("layout/search_element_0", lorvano.threaddit.presentationlayer.R.layout.search_element);
      sKeys.put("layout/search_header_0", lorvano.threaddit.presentationlayer.R.layout.search_header);
      sKeys.put("layout/search_item_foot_0", lorvano.threaddit.presentationlayer.R.layout.search_item_foot);
      // HashMap.put replaces the value of an existing key, so repeating a tag anywhere in this
      // block would keep only the later resource id for it.
      sKeys.put("layout/size_text_0", lorvano.threaddit.presentationlayer.R.layout.size_text);
    }
  }
}
