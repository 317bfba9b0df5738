/*
 * Maps named app resources to int identifiers, grouped into eight nested classes by kind: colours,
 * drawables, view ids, integers, layouts, launcher mipmaps, strings and styles. Callers read a
 * field such as R_2.layout.msg and pass the int to a platform resource lookup, so the outer class
 * and its nested classes are only namespaces with no behaviour. Every field is a public static int
 * without final, so the values are process-wide shared state read at run time rather than
 * constants copied into callers. The same name can appear in two nested classes with different
 * values, and because every field is a plain int the compiler cannot catch a handle passed to the
 * wrong kind of lookup.
 */
package net.selnedor.app2;

/**
 * Final, with a private constructor, so the class can be neither subclassed nor instantiated and
 * is reached only through its nested classes' static fields, for example R_2.string.app_name.
 */
public final class R_2 {
  /**
   * Blocks instantiation of the outer holder; there is no instance state, so an object of this
   * type would have nothing to carry.
   */
  private R_2() {}

  /**
   * Colour handles. Each int is an identifier that has to be resolved through the platform's
   * colour lookup to get the colour itself. Because the fields are not final, a switch statement
   * cannot use them as case labels; compare with if/else instead.
   */
  public static final class color {
    /**
     * Values rise with the names, but not in steps of one: blue is 0x7f040022 and the next entry,
     * gray, is 0x7f040049. A colour handle therefore cannot be computed from its neighbour by
     * adding an offset; always name the field.
     */
    public static int black = 0x7f040020;
    public static int black_black = 0x7f040021;
    public static int blue = 0x7f040022;
    public static int gray = 0x7f040049;
    public static int heavy_black = 0x7f04004a;
    public static int heavy_gray = 0x7f04004b;
    public static int light_gray = 0x7f04004e;
    /**
     * mint, off_white, orange, pink and red are plain colour entries. pink and transparent_pink
     * are separate fields with separate values, so a change to one has no effect on the other.
     */
    public static int mint = 0x7f04005b;
    public static int off_white = 0x7f04005f;
    public static int orange = 0x7f040060;
    public static int pink = 0x7f040061;
    public static int red = 0x7f04006b;
    public static int rose = 0x7f04006e;
    /**
     * transparent and its six transparent_ variants take the consecutive values 0x7f04007b through
     * 0x7f040081, and white follows at 0x7f040082. A see-through version of a colour is a separate
     * field chosen by name, not the base colour with its alpha adjusted in code.
     */
    public static int transparent = 0x7f04007b;
    public static int transparent_black = 0x7f04007c;
    public static int transparent_gray = 0x7f04007d;
    public static int transparent_light_gray = 0x7f04007e;
    public static int transparent_off_white = 0x7f04007f;
    public static int transparent_pink = 0x7f040080;
    public static int transparent_white = 0x7f040081;
    public static int white = 0x7f040082;

    /**
     * Private, like the other nested holders, so the class is used only through its static fields.
     */
    private color() {}
  }

  /**
   * Drawable handles. Many icons come as state pairs (_on/_off, _enabled/_disabled,
   * _checked/_unchecked). Calling code shows a state by switching to the other field of the pair,
   * and both members must exist, or the state that is missing has nothing to show.
   */
  public static final class drawable {
    /**
     * The four bbs_ backgrounds serve the submenu, quoted reference, reply and topic parts of a
     * board item. Their names match the bbs_item_ref_ and bbs_item_reply_ view ids further down,
     * but the drawable and id values are unrelated numbers.
     */
    public static int bbs_item_submenu = 0x7f06005e;
    public static int bbs_ref_background = 0x7f06005f;
    public static int bbs_reply_background = 0x7f060060;
    public static int bbs_topic_background = 0x7f060061;
    public static int dialog_inner = 0x7f06007f;
    public static int dialog_outer = 0x7f060080;
    public static int dialog_title = 0x7f060081;
    /**
     * The topic sort icons come as created_off/created_on and updated_off/updated_on pairs, one
     * value apart, for example created_off at 0x7f060088 and created_on at 0x7f060089. Their names
     * line up with the id fields bbs_topic_created_icon and bbs_topic_updated_icon.
     */
    public static int ic_back = 0x7f060087;
    public static int ic_bbs_topic_created_off = 0x7f060088;
    public static int ic_bbs_topic_created_on = 0x7f060089;
    public static int ic_bbs_topic_heart = 0x7f06008a;
    public static int ic_bbs_topic_off = 0x7f06008b;
    public static int ic_bbs_topic_on = 0x7f06008c;
    public static int ic_bbs_topic_post = 0x7f06008d;
    public static int ic_bbs_topic_updated_off = 0x7f06008e;
    public static int ic_bbs_topic_updated_on = 0x7f06008f;
    /**
     * ic_call_off and ic_call_on form a pair at 0x7f060097 and 0x7f060098. ic_call_arrow sits
     * three slots earlier at 0x7f060094, so the call icons do not form a continuous block.
     */
    public static int ic_call_arrow = 0x7f060094;
    public static int ic_call_off = 0x7f060097;
    public static int ic_call_on = 0x7f060098;
    public static int ic_dialog_close = 0x7f060099;
    /**
     * drawable.ic_download (0x7f06009a) and id.ic_download (0x7f070129) share a name but not a
     * value. Both are int, so passing one where the other is expected compiles and then refers to
     * a different resource.
     */
    public static int ic_download = 0x7f06009a;
    public static int ic_floating_toggle = 0x7f06009b;
    /**
     * The four ic_friend_ icons (call, chat, showroom, timeline) have names matching the
     * friend_call, friend_chat, friend_showroom and friend_timeline view ids and their _container
     * ids in the id class.
     */
    public static int ic_friend_call = 0x7f06009c;
    public static int ic_friend_chat = 0x7f06009d;
    public static int ic_friend_showroom = 0x7f06009e;
    public static int ic_friend_timeline = 0x7f06009f;
    /**
     * Ten ic_header_ icons run consecutively from 0x7f0600a0 (block) to 0x7f0600a9 (topic). A
     * separate ic_title_ set of sixteen appears further down; the two sets do not cover the same
     * names one for one, so pick from the set that matches the screen element.
     */
    public static int ic_header_block = 0x7f0600a0;
    public static int ic_header_group = 0x7f0600a1;
    public static int ic_header_location = 0x7f0600a2;
    public static int ic_header_node = 0x7f0600a3;
    public static int ic_header_peta = 0x7f0600a4;
    public static int ic_header_pic = 0x7f0600a5;
    public static int ic_header_search = 0x7f0600a6;
    public static int ic_header_talk = 0x7f0600a7;
    public static int ic_header_timeline = 0x7f0600a8;
    public static int ic_header_topic = 0x7f0600a9;
    public static int ic_heart = 0x7f0600aa;
    /**
     * The three default-icon handles hold adjacent values: man 0x7f0600ab, unknown 0x7f0600ac,
     * woman 0x7f0600ad. Alphabetical order puts unknown between the other two, so code that relies
     * on the order of these values must follow that order.
     */
    public static int ic_icon_default_man = 0x7f0600ab;
    public static int ic_icon_default_unknown = 0x7f0600ac;
    public static int ic_icon_default_woman = 0x7f0600ad;
    public static int ic_location_pin = 0x7f0600ae;
    /**
     * The mall image, noimage, sold and suspended icons have product counterparts:
     * ic_product_image and ic_product_noimage here, and id.product_sold, id.product_suspended and
     * the matching strings in other classes.
     */
    public static int ic_mall_image = 0x7f0600af;
    public static int ic_mall_noimage = 0x7f0600b0;
    public static int ic_mall_sold = 0x7f0600b1;
    public static int ic_mall_suspended = 0x7f0600b2;
    /**
     * ic_msg_call has incoming and outgoing variants as separate fields, and the layout class also
     * splits call messages into msg_call_recv_item and msg_call_send_item. Direction is chosen by
     * picking a field, not derived from one value.
     */
    public static int ic_msg_call = 0x7f0600b3;
    public static int ic_msg_call_incoming = 0x7f0600b4;
    public static int ic_msg_call_outgoing = 0x7f0600b5;
    public static int ic_msg_image_download = 0x7f0600b6;
    public static int ic_msg_video_download = 0x7f0600b7;
    public static int ic_msg_video_playable = 0x7f0600b8;
    public static int ic_notification = 0x7f0600b9;
    public static int ic_picker_close = 0x7f0600ba;
    public static int ic_post_bbs = 0x7f0600bb;
    /**
     * The post-form buttons come in enabled/disabled pairs, with disabled first in each pair:
     * picker disabled 0x7f0600bc, picker enabled 0x7f0600bd. The board form has picker and send
     * pairs; the mall form has only a send pair.
     */
    public static int ic_post_bbs_picker_disabled = 0x7f0600bc;
    public static int ic_post_bbs_picker_enabled = 0x7f0600bd;
    public static int ic_post_bbs_send_disabled = 0x7f0600be;
    public static int ic_post_bbs_send_enabled = 0x7f0600bf;
    public static int ic_post_close = 0x7f0600c0;
    public static int ic_post_mall = 0x7f0600c1;
    public static int ic_post_mall_send_disabled = 0x7f0600c2;
    public static int ic_post_mall_send_enabled = 0x7f0600c3;
    public static int ic_product_button = 0x7f0600c4;
    public static int ic_product_image = 0x7f0600c5;
    public static int ic_product_left_arrow = 0x7f0600c6;
    public static int ic_product_noimage = 0x7f0600c7;
    public static int ic_product_right_arrow = 0x7f0600c8;
    /**
     * The eight ic_profile_ field icons run from age 0x7f0600c9 to uid 0x7f0600d0, with
     * ic_profile_default among them at 0x7f0600ca, so the field icons are not one unbroken run of
     * field names.
     */
    public static int ic_profile_age = 0x7f0600c9;
    public static int ic_profile_default = 0x7f0600ca;
    public static int ic_profile_gender = 0x7f0600cb;
    public static int ic_profile_info = 0x7f0600cc;
    public static int ic_profile_intro = 0x7f0600cd;
    public static int ic_profile_name = 0x7f0600ce;
    public static int ic_profile_pref = 0x7f0600cf;
    public static int ic_profile_uid = 0x7f0600d0;
    /**
     * ic_recovery_set has disabled and enabled variants one apart. A button that shows
     * availability has to swap between these two fields.
     */
    public static int ic_recovery_set_disabled = 0x7f0600d1;
    public static int ic_recovery_set_enabled = 0x7f0600d2;
    public static int ic_reply = 0x7f0600d3;
    public static int ic_report = 0x7f0600d4;
    public static int ic_report_close = 0x7f0600d5;
    public static int ic_switch_off = 0x7f0600d6;
    public static int ic_switch_on = 0x7f0600d7;
    /**
     * Tab icons come in off/on pairs for bbs, mall, member, profile and talk, plus
     * ic_tab_talk_new. The off icons at 0x7f0600d8, 0x7f0600da, 0x7f0600dc and 0x7f0600de step by
     * two, but ic_tab_talk_new takes 0x7f0600e0, which pushes ic_tab_talk_off to 0x7f0600e1.
     * Indexing tabs as base plus twice the index therefore gives the wrong icon for talk.
     */
    public static int ic_tab_bbs_off = 0x7f0600d8;
    public static int ic_tab_bbs_on = 0x7f0600d9;
    public static int ic_tab_mall_off = 0x7f0600da;
    public static int ic_tab_mall_on = 0x7f0600db;
    public static int ic_tab_member_off = 0x7f0600dc;
    public static int ic_tab_member_on = 0x7f0600dd;
    public static int ic_tab_profile_off = 0x7f0600de;
    public static int ic_tab_profile_on = 0x7f0600df;
    public static int ic_tab_talk_new = 0x7f0600e0;
    public static int ic_tab_talk_off = 0x7f0600e1;
    public static int ic_tab_talk_on = 0x7f0600e2;
    /**
     * The five talk status icons (checked, new, replied, unchecked, unreplied) match talk_item_
     * view ids of the same names in the id class. Each id names the view and each drawable names
     * what the view shows.
     */
    public static int ic_talk_checked = 0x7f0600e3;
    public static int ic_talk_new = 0x7f0600e4;
    public static int ic_talk_replied = 0x7f0600e5;
    public static int ic_talk_unchecked = 0x7f0600e6;
    public static int ic_talk_unreplied = 0x7f0600e7;
    /**
     * There are sixteen ic_title_ icons, from chat at 0x7f0600e8 to topic at 0x7f0600f7, in
     * unbroken sequence.
     */
    public static int ic_title_chat = 0x7f0600e8;
    public static int ic_title_location = 0x7f0600e9;
    public static int ic_title_mall = 0x7f0600ea;
    public static int ic_title_msg = 0x7f0600eb;
    public static int ic_title_node = 0x7f0600ec;
    public static int ic_title_peta = 0x7f0600ed;
    public static int ic_title_pic = 0x7f0600ee;
    public static int ic_title_product = 0x7f0600ef;
    public static int ic_title_profile = 0x7f0600f0;
    public static int ic_title_search = 0x7f0600f1;
    public static int ic_title_showroom = 0x7f0600f2;
    public static int ic_title_story = 0x7f0600f3;
    public static int ic_title_talk = 0x7f0600f4;
    public static int ic_title_thread = 0x7f0600f5;
    public static int ic_title_timeline = 0x7f0600f6;
    public static int ic_title_topic = 0x7f0600f7;
    /**
     * ic_user_approved and ic_user_beginner are the two user-status badges among the drawables.
     * The view ids bbs_item_badge and bbs_item_ref_badge have matching names.
     */
    public static int ic_user_approved = 0x7f0600f8;
    public static int ic_user_beginner = 0x7f0600f9;
    public static int ic_verify_button = 0x7f0600fa;
    /**
     * image_mask exists both here (0x7f0600fc) and as a view id (0x7f070134); the two values are
     * unrelated.
     */
    public static int image_mask = 0x7f0600fc;
    public static int list_view = 0x7f0600fe;
    /**
     * lock, lock_focus and lock_unfocus are three adjacent drawables. The names lock and
     * lock_layout also occur in the layout and id classes, where their values are unrelated to
     * these.
     */
    public static int lock = 0x7f0600ff;
    public static int lock_focus = 0x7f060100;
    public static int lock_unfocus = 0x7f060101;
    /**
     * drawable.mall_buy_and_sell (0x7f060102) and string.mall_buy_and_sell (0x7f0d00a0) share a
     * name, so the nested class in the reference decides whether the lookup gets an image or text.
     */
    public static int mall_buy_and_sell = 0x7f060102;
    public static int mall_edit_text_background = 0x7f060103;
    public static int mall_image = 0x7f060104;
    public static int mall_item_submenu = 0x7f060105;
    public static int msg_background = 0x7f060106;
    public static int msg_button = 0x7f060107;
    public static int msg_cursor = 0x7f060108;
    public static int msg_item_text = 0x7f060109;
    public static int msg_post_image = 0x7f06010a;
    public static int msg_post_stamp = 0x7f06010b;
    public static int post_reply_background = 0x7f06011a;
    public static int product_image = 0x7f06011c;
    public static int product_pages = 0x7f06011d;
    public static int profile_edit_text_background = 0x7f06011e;
    /**
     * drawable.progress is 0x7f06011f, while layout.progress is 0x7f0a00ae and the view parts are
     * id.progress_background, id.progress_bar and id.progress_text.
     */
    public static int progress = 0x7f06011f;
    public static int talk_item_message = 0x7f060121;
    public static int thread_item_submenu = 0x7f060122;
    public static int toast_background = 0x7f060123;

    private drawable() {}
  }

  /**
   * View id handles, used to find views inside inflated layouts. An id such as bbs_item_date can
   * be attached to views in more than one layout, so a lookup finds a view only within the
   * hierarchy it searches.
   */
  public static final class id {
    /**
     * id.bbs (0x7f070049) and layout.bbs (0x7f0a001e) share a name only; passing the id to a
     * layout inflater or the layout handle to a view lookup compiles without error.
     */
    public static int bbs = 0x7f070049;
    public static int bbs_ad = 0x7f07004a;
    /**
     * bbs_cell_0 and bbs_cell_1 are the only two numbered cell ids, at 0x7f07004b and 0x7f07004c,
     * so code indexing cells by position has two slots, 0 and 1.
     */
    public static int bbs_cell_0 = 0x7f07004b;
    public static int bbs_cell_1 = 0x7f07004c;
    public static int bbs_header = 0x7f07004d;
    public static int bbs_item_age = 0x7f07004e;
    public static int bbs_item_badge = 0x7f07004f;
    /**
     * The bbs_item_ ids name the parts of one board item: containers for console, date, icon,
     * message, name and badge, plus action views such as delete, fav, rep, reply and report. Each
     * _cnt and _img pair (fav, post, rep) splits a counter from its icon.
     */
    public static int bbs_item_console_container = 0x7f070050;
    public static int bbs_item_date = 0x7f070051;
    public static int bbs_item_date_container = 0x7f070052;
    public static int bbs_item_delete = 0x7f070053;
    public static int bbs_item_fav = 0x7f070054;
    public static int bbs_item_fav_cnt = 0x7f070055;
    public static int bbs_item_fav_img = 0x7f070056;
    public static int bbs_item_fav_report_container = 0x7f070057;
    public static int bbs_item_icon = 0x7f070058;
    public static int bbs_item_icon_container = 0x7f070059;
    public static int bbs_item_icon_pref_container = 0x7f07005a;
    public static int bbs_item_image = 0x7f07005b;
    public static int bbs_item_image_container = 0x7f07005c;
    public static int bbs_item_info = 0x7f07005d;
    public static int bbs_item_message = 0x7f07005e;
    public static int bbs_item_message_container = 0x7f07005f;
    public static int bbs_item_name = 0x7f070060;
    public static int bbs_item_name_badge_container = 0x7f070061;
    public static int bbs_item_name_badge_message_container = 0x7f070062;
    public static int bbs_item_post_cnt = 0x7f070063;
    public static int bbs_item_post_img = 0x7f070064;
    public static int bbs_item_pref = 0x7f070065;
    public static int bbs_item_pref_age_container = 0x7f070066;
    public static int bbs_item_pref_age_spacer = 0x7f070067;
    /**
     * The bbs_item_ref_ ids repeat the item layout (age, badge, date, icon, message, name, pref
     * and their containers) for a quoted reference inside an item. They are separate handles, so
     * filling a quote means addressing ref_ views rather than the main ones.
     */
    public static int bbs_item_ref_age = 0x7f070068;
    public static int bbs_item_ref_badge = 0x7f070069;
    public static int bbs_item_ref_container = 0x7f07006a;
    public static int bbs_item_ref_date = 0x7f07006b;
    public static int bbs_item_ref_date_container = 0x7f07006c;
    public static int bbs_item_ref_icon = 0x7f07006d;
    public static int bbs_item_ref_icon_container = 0x7f07006e;
    public static int bbs_item_ref_message = 0x7f07006f;
    public static int bbs_item_ref_message_container = 0x7f070070;
    public static int bbs_item_ref_name = 0x7f070071;
    public static int bbs_item_ref_name_badge_container = 0x7f070072;
    public static int bbs_item_ref_pref = 0x7f070073;
    public static int bbs_item_ref_pref_age_container = 0x7f070074;
    public static int bbs_item_ref_pref_age_spacer = 0x7f070075;
    public static int bbs_item_rep = 0x7f070076;
    public static int bbs_item_rep_cnt = 0x7f070077;
    public static int bbs_item_reply = 0x7f070078;
    public static int bbs_item_reply_container = 0x7f070079;
    public static int bbs_item_reply_img = 0x7f07007a;
    public static int bbs_item_report = 0x7f07007b;
    public static int bbs_item_report_image = 0x7f07007c;
    public static int bbs_item_report_text = 0x7f07007d;
    public static int bbs_item_thread = 0x7f07007e;
    /**
     * bbs_item_verify_approve and bbs_item_verify_reject have matching strings bbs_verify_approve
     * and bbs_verify_reject, and layout.verify_item supplies the row they belong to.
     */
    public static int bbs_item_verify_approve = 0x7f07007f;
    public static int bbs_item_verify_reject = 0x7f070080;
    public static int bbs_layout_delete = 0x7f070081;
    public static int bbs_layout_thread = 0x7f070082;
    public static int bbs_list = 0x7f070083;
    public static int bbs_nouser = 0x7f070084;
    public static int bbs_post = 0x7f070085;
    public static int bbs_refresh = 0x7f070086;
    public static int bbs_search = 0x7f070087;
    public static int bbs_topic = 0x7f070088;
    /**
     * The topic ordering controls come in created and updated sets, each with a background, icon,
     * label and container id. The _order_ labels match the strings bbs_topic_order_created and
     * bbs_topic_order_updated.
     */
    public static int bbs_topic_created_bg = 0x7f070089;
    public static int bbs_topic_created_icon = 0x7f07008a;
    public static int bbs_topic_order_created = 0x7f07008b;
    public static int bbs_topic_order_created_container = 0x7f07008c;
    public static int bbs_topic_order_updated = 0x7f07008d;
    public static int bbs_topic_order_updated_container = 0x7f07008e;
    public static int bbs_topic_updated_bg = 0x7f07008f;
    public static int bbs_topic_updated_icon = 0x7f070090;
    /**
     * The block list ids share a row pattern with fav, peta, group and uid_find rows: age, gender,
     * icon, intro, name and pref. The block rows add mode and unblock, while the fav and peta rows
     * add block, delete and mute.
     */
    public static int block_ad = 0x7f070092;
    public static int block_back = 0x7f070093;
    public static int block_container_age = 0x7f070094;
    public static int block_container_gender = 0x7f070095;
    public static int block_container_mode = 0x7f070096;
    public static int block_container_pref = 0x7f070097;
    public static int block_header = 0x7f070098;
    public static int block_item_age = 0x7f070099;
    public static int block_item_gender = 0x7f07009a;
    public static int block_item_icon = 0x7f07009b;
    public static int block_item_intro = 0x7f07009c;
    public static int block_item_mode = 0x7f07009d;
    public static int block_item_name = 0x7f07009e;
    public static int block_item_pref = 0x7f07009f;
    public static int block_item_unblock = 0x7f0700a0;
    public static int block_layout_unblock = 0x7f0700a1;
    public static int block_list = 0x7f0700a2;
    public static int block_nouser = 0x7f0700a3;
    public static int block_profile_container = 0x7f0700a4;
    public static int block_refresh = 0x7f0700a5;
    public static int caption = 0x7f0700b1;
    /**
     * The code ids are named code_0 to code_11 and their values follow alphabetical order, not
     * numeric order: code_0 0x7f0700bd, code_1 0x7f0700be, code_10 0x7f0700bf, code_11 0x7f0700c0,
     * code_2 0x7f0700c1. Computing code_0 + 2 lands on code_10, so look up positions by field name
     * or through an explicit array.
     */
    public static int code_0 = 0x7f0700bd;
    public static int code_1 = 0x7f0700be;
    public static int code_10 = 0x7f0700bf;
    public static int code_11 = 0x7f0700c0;
    public static int code_2 = 0x7f0700c1;
    public static int code_3 = 0x7f0700c2;
    public static int code_4 = 0x7f0700c3;
    public static int code_5 = 0x7f0700c4;
    public static int code_6 = 0x7f0700c5;
    public static int code_7 = 0x7f0700c6;
    public static int code_8 = 0x7f0700c7;
    public static int code_9 = 0x7f0700c8;
    /**
     * dialog_close, dialog_message, dialog_title and the button ids name views inside
     * layout.dialog. id.dialog_title (0x7f0700d9) and drawable.dialog_title (0x7f060081) are
     * unrelated values.
     */
    public static int dialog_cancel = 0x7f0700d3;
    public static int dialog_close = 0x7f0700d4;
    public static int dialog_decision = 0x7f0700d5;
    public static int dialog_menu = 0x7f0700d6;
    public static int dialog_message = 0x7f0700d7;
    public static int dialog_ok = 0x7f0700d8;
    public static int dialog_title = 0x7f0700d9;
    public static int eula_cancel = 0x7f0700e0;
    public static int eula_ok = 0x7f0700e1;
    public static int eula_webview = 0x7f0700e2;
    public static int fav_ad = 0x7f0700e5;
    public static int fav_back = 0x7f0700e6;
    public static int fav_header = 0x7f0700e7;
    public static int fav_item_age = 0x7f0700e8;
    public static int fav_item_block = 0x7f0700e9;
    public static int fav_item_delete = 0x7f0700ea;
    public static int fav_item_gender = 0x7f0700eb;
    public static int fav_item_icon = 0x7f0700ec;
    public static int fav_item_intro = 0x7f0700ed;
    public static int fav_item_mute = 0x7f0700ee;
    public static int fav_item_name = 0x7f0700ef;
    public static int fav_item_pref = 0x7f0700f0;
    public static int fav_layout_block = 0x7f0700f1;
    public static int fav_layout_delete = 0x7f0700f2;
    public static int fav_layout_mute = 0x7f0700f3;
    public static int fav_list = 0x7f0700f4;
    public static int fav_nouser = 0x7f0700f5;
    public static int fav_profile_container = 0x7f0700f6;
    public static int fav_refresh = 0x7f0700f7;
    /**
     * On the friend screen, each action (call, chat, showroom, timeline) has a view id and a
     * _container id directly after it, for example friend_call 0x7f070102 and
     * friend_call_container 0x7f070103. Hiding an action therefore touches the container id.
     */
    public static int friend_ad_banner = 0x7f0700fd;
    public static int friend_ad_container = 0x7f0700fe;
    public static int friend_ad_rect = 0x7f0700ff;
    public static int friend_back = 0x7f070100;
    public static int friend_block = 0x7f070101;
    public static int friend_call = 0x7f070102;
    public static int friend_call_container = 0x7f070103;
    public static int friend_chat = 0x7f070104;
    public static int friend_chat_container = 0x7f070105;
    public static int friend_console = 0x7f070106;
    public static int friend_header = 0x7f070107;
    public static int friend_main_container = 0x7f070108;
    public static int friend_profile = 0x7f070109;
    public static int friend_showroom = 0x7f07010a;
    public static int friend_showroom_container = 0x7f07010b;
    public static int friend_timeline = 0x7f07010c;
    public static int friend_timeline_container = 0x7f07010d;
    /**
     * The group screen ids cover a header with name and title, a form with name and submit, and
     * rows with switch toggles. The submit label comes from group_submit_text_add or
     * group_submit_text_update in the string class.
     */
    public static int group_back = 0x7f070110;
    public static int group_form = 0x7f070112;
    public static int group_header = 0x7f070113;
    public static int group_header_name = 0x7f070114;
    public static int group_header_title = 0x7f070115;
    public static int group_item_age = 0x7f070116;
    public static int group_item_gender = 0x7f070117;
    public static int group_item_icon = 0x7f070118;
    public static int group_item_intro = 0x7f070119;
    public static int group_item_name = 0x7f07011a;
    public static int group_item_pref = 0x7f07011b;
    public static int group_item_switch = 0x7f07011c;
    public static int group_item_switch_container = 0x7f07011d;
    public static int group_list = 0x7f07011e;
    public static int group_name = 0x7f07011f;
    public static int group_nouser = 0x7f070120;
    public static int group_submit = 0x7f070121;
    public static int header_group = 0x7f070123;
    public static int header_mode = 0x7f070124;
    public static int header_search = 0x7f070125;
    public static int header_title = 0x7f070126;
    public static int ic_download = 0x7f070129;
    /**
     * image_display, image_download, image_frame, image_mask and image_playable name the parts of
     * a media view. image_off and image_on sit between image_mask and image_playable in value
     * order only because of alphabetical sorting.
     */
    public static int image_display = 0x7f070131;
    public static int image_download = 0x7f070132;
    public static int image_frame = 0x7f070133;
    public static int image_mask = 0x7f070134;
    public static int image_off = 0x7f070135;
    public static int image_on = 0x7f070136;
    public static int image_playable = 0x7f070137;
    public static int launch_ad_test = 0x7f07013e;
    /**
     * These eight link_ ids have strings of the same names, but the string class also holds
     * link_ad_test, link_delete, link_erc20, link_search, link_security and link_title, which have
     * no link_ view id here.
     */
    public static int link_block_list = 0x7f070144;
    public static int link_inquiry = 0x7f070145;
    public static int link_logout = 0x7f070146;
    public static int link_mute_list = 0x7f070147;
    public static int link_notify = 0x7f070148;
    public static int link_profile = 0x7f070149;
    public static int link_review = 0x7f07014a;
    public static int link_share = 0x7f07014b;
    public static int lock_back = 0x7f07014e;
    public static int lock_layout = 0x7f07014f;
    public static int lock_text = 0x7f070150;
    public static int main = 0x7f070151;
    public static int main_ad_banner = 0x7f070152;
    public static int main_ad_test = 0x7f070153;
    public static int main_body = 0x7f070154;
    /**
     * main_call_icon_ ids come in answer/offer and on/off pairs, and main_call_name_ in
     * answer/offer. main_call_status shows text from the call_status_ strings, and
     * main_call_webview is the single web view id in this group.
     */
    public static int main_call = 0x7f070155;
    public static int main_call_icon_answer = 0x7f070156;
    public static int main_call_icon_off = 0x7f070157;
    public static int main_call_icon_offer = 0x7f070158;
    public static int main_call_icon_on = 0x7f070159;
    public static int main_call_name_answer = 0x7f07015a;
    public static int main_call_name_offer = 0x7f07015b;
    public static int main_call_status = 0x7f07015c;
    public static int main_call_webview = 0x7f07015d;
    public static int main_header = 0x7f07015e;
    public static int main_tab = 0x7f07015f;
    public static int mall = 0x7f070160;
    public static int mall_ad = 0x7f070161;
    public static int mall_address_container = 0x7f070162;
    public static int mall_address_text = 0x7f070163;
    public static int mall_back = 0x7f070164;
    public static int mall_desc_container = 0x7f070165;
    public static int mall_desc_text = 0x7f070166;
    public static int mall_header = 0x7f070167;
    public static int mall_item_address = 0x7f070168;
    public static int mall_item_address_container = 0x7f070169;
    /**
     * Mall list rows use eight numbered slots from 0 to 7 for containers, images, progress bars
     * and progress backgrounds. Within each family the slots are consecutive, and progress_k + 8 =
     * progress_background_k; for example 0x7f070184 + 8 = 0x7f07018c for slot 0. Slot 8 or above
     * has no field.
     */
    public static int mall_item_container_0 = 0x7f07016a;
    public static int mall_item_container_1 = 0x7f07016b;
    public static int mall_item_container_2 = 0x7f07016c;
    public static int mall_item_container_3 = 0x7f07016d;
    public static int mall_item_container_4 = 0x7f07016e;
    public static int mall_item_container_5 = 0x7f07016f;
    public static int mall_item_container_6 = 0x7f070170;
    public static int mall_item_container_7 = 0x7f070171;
    public static int mall_item_date = 0x7f070172;
    public static int mall_item_date_container = 0x7f070173;
    public static int mall_item_delete = 0x7f070174;
    public static int mall_item_fav = 0x7f070175;
    public static int mall_item_fav_cnt = 0x7f070176;
    public static int mall_item_fav_img = 0x7f070177;
    /**
     * mall_item_image without a suffix (0x7f070178) sits directly before mall_item_image_0
     * (0x7f070179), so adding an index to the unsuffixed handle is off by one.
     */
    public static int mall_item_image = 0x7f070178;
    public static int mall_item_image_0 = 0x7f070179;
    public static int mall_item_image_1 = 0x7f07017a;
    public static int mall_item_image_2 = 0x7f07017b;
    public static int mall_item_image_3 = 0x7f07017c;
    public static int mall_item_image_4 = 0x7f07017d;
    public static int mall_item_image_5 = 0x7f07017e;
    public static int mall_item_image_6 = 0x7f07017f;
    public static int mall_item_image_7 = 0x7f070180;
    public static int mall_item_image_container = 0x7f070181;
    public static int mall_item_info_container = 0x7f070182;
    public static int mall_item_price = 0x7f070183;
    public static int mall_item_progress_0 = 0x7f070184;
    public static int mall_item_progress_1 = 0x7f070185;
    public static int mall_item_progress_2 = 0x7f070186;
    public static int mall_item_progress_3 = 0x7f070187;
    public static int mall_item_progress_4 = 0x7f070188;
    public static int mall_item_progress_5 = 0x7f070189;
    public static int mall_item_progress_6 = 0x7f07018a;
    public static int mall_item_progress_7 = 0x7f07018b;
    public static int mall_item_progress_background_0 = 0x7f07018c;
    public static int mall_item_progress_background_1 = 0x7f07018d;
    public static int mall_item_progress_background_2 = 0x7f07018e;
    public static int mall_item_progress_background_3 = 0x7f07018f;
    public static int mall_item_progress_background_4 = 0x7f070190;
    public static int mall_item_progress_background_5 = 0x7f070191;
    public static int mall_item_progress_background_6 = 0x7f070192;
    public static int mall_item_progress_background_7 = 0x7f070193;
    public static int mall_item_report = 0x7f070194;
    public static int mall_item_report_image = 0x7f070195;
    public static int mall_item_report_text = 0x7f070196;
    public static int mall_item_status = 0x7f070197;
    public static int mall_item_title = 0x7f070198;
    public static int mall_item_type = 0x7f070199;
    public static int mall_layout_delete = 0x7f07019a;
    public static int mall_list = 0x7f07019b;
    public static int mall_nouser = 0x7f07019c;
    public static int mall_post = 0x7f07019d;
    public static int mall_price_container = 0x7f07019e;
    public static int mall_price_text = 0x7f07019f;
    public static int mall_refresh = 0x7f0701a0;
    public static int mall_rule = 0x7f0701a1;
    public static int mall_scroll = 0x7f0701a2;
    public static int mall_search = 0x7f0701a3;
    public static int mall_title_container = 0x7f0701a4;
    public static int mall_title_text = 0x7f0701a5;
    /**
     * mapView is the only camel-case view id; it sorts between mall_title_text and member because
     * ordering compares characters one by one.
     */
    public static int mapView = 0x7f0701a6;
    public static int member = 0x7f0701a8;
    public static int member_header = 0x7f0701a9;
    public static int member_location = 0x7f0701aa;
    public static int member_peta = 0x7f0701ab;
    public static int member_pic = 0x7f0701ac;
    public static int msg_ad = 0x7f0701b3;
    public static int msg_ad_container = 0x7f0701b4;
    public static int msg_back = 0x7f0701b5;
    public static int msg_header = 0x7f0701b6;
    public static int msg_header_name = 0x7f0701b7;
    public static int msg_header_title = 0x7f0701b8;
    public static int msg_input = 0x7f0701b9;
    /**
     * The msg_item_ ids (call container, date, delete, icon, image, playable, read, stamp, text,
     * video) serve both directions of the ten msg_*_recv_item and msg_*_send_item layouts.
     */
    public static int msg_item_call_container = 0x7f0701ba;
    public static int msg_item_date = 0x7f0701bb;
    public static int msg_item_delete = 0x7f0701bc;
    public static int msg_item_icon = 0x7f0701bd;
    public static int msg_item_image = 0x7f0701be;
    public static int msg_item_playable = 0x7f0701bf;
    public static int msg_item_read = 0x7f0701c0;
    public static int msg_item_stamp = 0x7f0701c1;
    public static int msg_item_text = 0x7f0701c2;
    public static int msg_item_video = 0x7f0701c3;
    public static int msg_layout_delete = 0x7f0701c4;
    public static int msg_list = 0x7f0701c5;
    /**
     * The stamp picker has four stamp image slots, numbered 0 to 3, with consecutive values from
     * 0x7f0701ca to 0x7f0701cd; a fifth stamp per row has no id to bind to.
     */
    public static int msg_pon = 0x7f0701c6;
    public static int msg_pon_pack = 0x7f0701c7;
    public static int msg_pon_pack_item_image = 0x7f0701c8;
    public static int msg_pon_stamp = 0x7f0701c9;
    public static int msg_pon_stamp_item_image_0 = 0x7f0701ca;
    public static int msg_pon_stamp_item_image_1 = 0x7f0701cb;
    public static int msg_pon_stamp_item_image_2 = 0x7f0701cc;
    public static int msg_pon_stamp_item_image_3 = 0x7f0701cd;
    public static int msg_post = 0x7f0701ce;
    public static int msg_post_image = 0x7f0701cf;
    public static int msg_post_message = 0x7f0701d0;
    public static int msg_post_stamp = 0x7f0701d1;
    public static int msg_post_text = 0x7f0701d2;
    public static int node_ad = 0x7f0701d5;
    public static int node_back = 0x7f0701d6;
    public static int node_header = 0x7f0701d7;
    public static int node_list = 0x7f0701d8;
    public static int node_nouser = 0x7f0701d9;
    public static int node_refresh = 0x7f0701da;
    public static int peta_item_age = 0x7f0701e9;
    public static int peta_item_block = 0x7f0701ea;
    public static int peta_item_delete = 0x7f0701eb;
    public static int peta_item_gender = 0x7f0701ec;
    public static int peta_item_icon = 0x7f0701ed;
    public static int peta_item_intro = 0x7f0701ee;
    public static int peta_item_mute = 0x7f0701ef;
    public static int peta_item_name = 0x7f0701f0;
    public static int peta_item_pref = 0x7f0701f1;
    public static int peta_layout_block = 0x7f0701f2;
    public static int peta_layout_delete = 0x7f0701f3;
    public static int peta_layout_mute = 0x7f0701f4;
    public static int peta_list = 0x7f0701f5;
    public static int peta_nouser = 0x7f0701f6;
    public static int peta_refresh = 0x7f0701f7;
    /**
     * Picture rows hold three icon slots, pic_item_icon_0 to pic_item_icon_2, at 0x7f0701f8 to
     * 0x7f0701fa.
     */
    public static int pic_item_icon_0 = 0x7f0701f8;
    public static int pic_item_icon_1 = 0x7f0701f9;
    public static int pic_item_icon_2 = 0x7f0701fa;
    public static int pic_list = 0x7f0701fb;
    public static int pic_nouser = 0x7f0701fc;
    public static int pic_refresh = 0x7f0701fd;
    public static int picker_cancel = 0x7f0701fe;
    public static int picker_close = 0x7f0701ff;
    public static int picker_image = 0x7f070200;
    public static int picker_menu = 0x7f070201;
    public static int picker_video = 0x7f070202;
    /**
     * The post_ ids name the shared posting form: header, body and footer containers, image,
     * mention and reply areas with their containers, a picker with image and progress, and a send
     * control split into image and text parts.
     */
    public static int post_ad = 0x7f070203;
    public static int post_body = 0x7f070204;
    public static int post_close = 0x7f070205;
    public static int post_footer = 0x7f070206;
    public static int post_form = 0x7f070207;
    public static int post_header = 0x7f070208;
    public static int post_icon = 0x7f070209;
    public static int post_image = 0x7f07020a;
    public static int post_image_container = 0x7f07020b;
    public static int post_mention = 0x7f07020c;
    public static int post_mention_container = 0x7f07020d;
    public static int post_message = 0x7f07020e;
    public static int post_name = 0x7f07020f;
    public static int post_picker = 0x7f070210;
    public static int post_picker_image = 0x7f070211;
    public static int post_picker_progress = 0x7f070212;
    public static int post_reply = 0x7f070213;
    public static int post_reply_container = 0x7f070214;
    public static int post_scroll = 0x7f070215;
    public static int post_send = 0x7f070216;
    public static int post_send_image = 0x7f070217;
    public static int post_send_text = 0x7f070218;
    public static int post_uid = 0x7f070219;
    public static int product_ad = 0x7f07021b;
    public static int product_back = 0x7f07021c;
    public static int product_chat = 0x7f07021d;
    public static int product_console = 0x7f07021e;
    public static int product_form = 0x7f07021f;
    public static int product_gallery = 0x7f070220;
    public static int product_header = 0x7f070221;
    /**
     * product_item_container (0x7f070222) directly precedes product_item_container_0 (0x7f070223).
     * The eight image slots follow the containers, so container_k + 8 = image_k; for slot 0 that
     * gives 0x7f070223 + 8 = 0x7f07022b.
     */
    public static int product_item_container = 0x7f070222;
    public static int product_item_container_0 = 0x7f070223;
    public static int product_item_container_1 = 0x7f070224;
    public static int product_item_container_2 = 0x7f070225;
    public static int product_item_container_3 = 0x7f070226;
    public static int product_item_container_4 = 0x7f070227;
    public static int product_item_container_5 = 0x7f070228;
    public static int product_item_container_6 = 0x7f070229;
    public static int product_item_container_7 = 0x7f07022a;
    public static int product_item_image_0 = 0x7f07022b;
    public static int product_item_image_1 = 0x7f07022c;
    public static int product_item_image_2 = 0x7f07022d;
    public static int product_item_image_3 = 0x7f07022e;
    public static int product_item_image_4 = 0x7f07022f;
    public static int product_item_image_5 = 0x7f070230;
    public static int product_item_image_6 = 0x7f070231;
    public static int product_item_image_7 = 0x7f070232;
    public static int product_item_status = 0x7f070233;
    /**
     * The product gallery is paged with product_left_arrow, product_right_arrow and product_pages.
     * The page label format comes from string.product_pages_format, and the arrow images from
     * drawable.ic_product_left_arrow and ic_product_right_arrow.
     */
    public static int product_left_arrow = 0x7f070234;
    public static int product_menu = 0x7f070235;
    public static int product_pages = 0x7f070236;
    public static int product_pages_container = 0x7f070237;
    public static int product_right_arrow = 0x7f070238;
    public static int product_scroll = 0x7f070239;
    public static int product_sold = 0x7f07023a;
    public static int product_status = 0x7f07023b;
    public static int product_suspended = 0x7f07023c;
    public static int product_update = 0x7f07023d;
    public static int profile = 0x7f07023e;
    /**
     * Each editable profile field (age, gender, intro, name, pref) has cancel, container, done,
     * image, layout, separator and text ids. Only age, gender and pref also have a _list id, so
     * intro and name offer no list selection here.
     */
    public static int profile_age_cancel = 0x7f07023f;
    public static int profile_age_container = 0x7f070240;
    public static int profile_age_done = 0x7f070241;
    public static int profile_age_image = 0x7f070242;
    public static int profile_age_layout = 0x7f070243;
    public static int profile_age_list = 0x7f070244;
    public static int profile_age_separator = 0x7f070245;
    public static int profile_age_text = 0x7f070246;
    public static int profile_gender_cancel = 0x7f070247;
    public static int profile_gender_container = 0x7f070248;
    public static int profile_gender_done = 0x7f070249;
    public static int profile_gender_image = 0x7f07024a;
    public static int profile_gender_layout = 0x7f07024b;
    public static int profile_gender_list = 0x7f07024c;
    public static int profile_gender_separator = 0x7f07024d;
    public static int profile_gender_text = 0x7f07024e;
    public static int profile_header = 0x7f07024f;
    public static int profile_icon_image = 0x7f070250;
    public static int profile_intro_cancel = 0x7f070251;
    public static int profile_intro_container = 0x7f070252;
    public static int profile_intro_done = 0x7f070253;
    public static int profile_intro_image = 0x7f070254;
    public static int profile_intro_layout = 0x7f070255;
    public static int profile_intro_separator = 0x7f070256;
    public static int profile_intro_text = 0x7f070257;
    public static int profile_main_container = 0x7f070258;
    public static int profile_name_cancel = 0x7f070259;
    public static int profile_name_container = 0x7f07025a;
    public static int profile_name_done = 0x7f07025b;
    public static int profile_name_image = 0x7f07025c;
    public static int profile_name_layout = 0x7f07025d;
    public static int profile_name_separator = 0x7f07025e;
    public static int profile_name_text = 0x7f07025f;
    public static int profile_pref_cancel = 0x7f070260;
    public static int profile_pref_container = 0x7f070261;
    public static int profile_pref_done = 0x7f070262;
    public static int profile_pref_image = 0x7f070263;
    public static int profile_pref_layout = 0x7f070264;
    public static int profile_pref_list = 0x7f070265;
    public static int profile_pref_separator = 0x7f070266;
    public static int profile_pref_text = 0x7f070267;
    public static int profile_refresh = 0x7f070268;
    public static int profile_scroll_container = 0x7f070269;
    public static int profile_sub_container = 0x7f07026a;
    /**
     * The uid section differs from the other profile fields: it has no cancel or done ids, and it
     * adds a findme layout and switch, which match string.profile_uid_findme.
     */
    public static int profile_uid = 0x7f07026b;
    public static int profile_uid_container = 0x7f07026c;
    public static int profile_uid_findme_layout = 0x7f07026d;
    public static int profile_uid_findme_switch = 0x7f07026e;
    public static int profile_uid_image = 0x7f07026f;
    public static int profile_uid_layout = 0x7f070270;
    public static int profile_uid_separator = 0x7f070271;
    public static int profile_uid_text = 0x7f070272;
    public static int progress_background = 0x7f070273;
    public static int progress_bar = 0x7f070274;
    public static int progress_text = 0x7f070277;
    public static int recovery_back = 0x7f070279;
    public static int recovery_get = 0x7f07027a;
    public static int recovery_image = 0x7f07027b;
    public static int recovery_layout = 0x7f07027c;
    public static int recovery_renew = 0x7f07027d;
    public static int recovery_send = 0x7f07027e;
    public static int recovery_set = 0x7f07027f;
    public static int recovery_text = 0x7f070280;
    public static int report_block = 0x7f070282;
    public static int report_cancel = 0x7f070283;
    public static int report_close = 0x7f070284;
    public static int report_menu = 0x7f070285;
    public static int report_report_and_block = 0x7f070286;
    public static int search_address = 0x7f07028e;
    public static int search_age = 0x7f07028f;
    public static int search_cancel = 0x7f070293;
    public static int search_done = 0x7f070295;
    public static int search_gender = 0x7f070297;
    public static int search_pref = 0x7f07029b;
    public static int search_price = 0x7f07029c;
    public static int search_sold = 0x7f07029d;
    /**
     * Seventeen settings each have a _layout id followed directly by its _switch id, for example
     * lock_layout 0x7f0702af and lock_switch 0x7f0702b0. The ad group breaks the pattern with
     * setting_ad_include, setting_ad_layout and setting_ad_tracking_switch.
     */
    public static int setting_ad_include = 0x7f0702a4;
    public static int setting_ad_layout = 0x7f0702a5;
    public static int setting_ad_tracking_switch = 0x7f0702a6;
    public static int setting_back_layout = 0x7f0702a7;
    public static int setting_back_switch = 0x7f0702a8;
    public static int setting_call_answer_layout = 0x7f0702a9;
    public static int setting_call_answer_switch = 0x7f0702aa;
    public static int setting_call_offer_layout = 0x7f0702ab;
    public static int setting_call_offer_switch = 0x7f0702ac;
    public static int setting_location_layout = 0x7f0702ad;
    public static int setting_location_switch = 0x7f0702ae;
    public static int setting_lock_layout = 0x7f0702af;
    public static int setting_lock_switch = 0x7f0702b0;
    public static int setting_preview_layout = 0x7f0702b1;
    public static int setting_preview_switch = 0x7f0702b2;
    public static int setting_push_fav_layout = 0x7f0702b3;
    public static int setting_push_fav_switch = 0x7f0702b4;
    public static int setting_push_mention_layout = 0x7f0702b5;
    public static int setting_push_mention_switch = 0x7f0702b6;
    public static int setting_push_node_layout = 0x7f0702b7;
    public static int setting_push_node_switch = 0x7f0702b8;
    public static int setting_push_play_layout = 0x7f0702b9;
    public static int setting_push_play_switch = 0x7f0702ba;
    public static int setting_push_room_layout = 0x7f0702bb;
    public static int setting_push_room_switch = 0x7f0702bc;
    public static int setting_push_thread_layout = 0x7f0702bd;
    public static int setting_push_thread_switch = 0x7f0702be;
    public static int setting_push_user_layout = 0x7f0702bf;
    public static int setting_push_user_switch = 0x7f0702c0;
    public static int setting_push_vibrate_layout = 0x7f0702c1;
    public static int setting_push_vibrate_switch = 0x7f0702c2;
    public static int setting_read_layout = 0x7f0702c3;
    public static int setting_read_switch = 0x7f0702c4;
    public static int setting_report_layout = 0x7f0702c5;
    public static int setting_report_switch = 0x7f0702c6;
    public static int setting_sensitive_layout = 0x7f0702c7;
    public static int setting_sensitive_switch = 0x7f0702c8;
    public static int showroom_ad = 0x7f0702cd;
    public static int showroom_back = 0x7f0702ce;
    public static int showroom_header = 0x7f0702cf;
    public static int showroom_header_name = 0x7f0702d0;
    public static int showroom_header_title = 0x7f0702d1;
    public static int showroom_list = 0x7f0702d2;
    public static int showroom_noitem = 0x7f0702d3;
    public static int showroom_refresh = 0x7f0702d4;
    public static int swipe = 0x7f0702e2;
    /**
     * The tab ids are five off/on pairs followed by tab_unread. Here the off ids step by two
     * without interruption, from bbs 0x7f0702e5 to talk 0x7f0702ed, unlike the drawable tab icons,
     * where ic_tab_talk_new breaks the pattern.
     */
    public static int tab_bbs_off = 0x7f0702e5;
    public static int tab_bbs_on = 0x7f0702e6;
    public static int tab_mall_off = 0x7f0702e7;
    public static int tab_mall_on = 0x7f0702e8;
    public static int tab_member_off = 0x7f0702e9;
    public static int tab_member_on = 0x7f0702ea;
    public static int tab_profile_off = 0x7f0702eb;
    public static int tab_profile_on = 0x7f0702ec;
    public static int tab_talk_off = 0x7f0702ed;
    public static int tab_talk_on = 0x7f0702ee;
    public static int tab_unread = 0x7f0702ef;
    /**
     * The talk_item_ ids match the talk row layouts talk_other_item, talk_recv_item and
     * talk_send_item. The _layout_ ids (block, delete, mute, replied, status) name submenu entries
     * used with layout.talk_item_submenu.
     */
    public static int talk = 0x7f0702fd;
    public static int talk_header = 0x7f0702fe;
    public static int talk_item_block = 0x7f0702ff;
    public static int talk_item_checked = 0x7f070300;
    public static int talk_item_date = 0x7f070301;
    public static int talk_item_delete = 0x7f070302;
    public static int talk_item_icon = 0x7f070303;
    public static int talk_item_message = 0x7f070304;
    public static int talk_item_mode = 0x7f070305;
    public static int talk_item_mute = 0x7f070306;
    public static int talk_item_name = 0x7f070307;
    public static int talk_item_new = 0x7f070308;
    public static int talk_item_replied = 0x7f070309;
    public static int talk_item_unchecked = 0x7f07030a;
    public static int talk_item_unreplied = 0x7f07030b;
    public static int talk_latest = 0x7f07030c;
    public static int talk_latest_list = 0x7f07030d;
    public static int talk_latest_nouser = 0x7f07030e;
    public static int talk_latest_refresh = 0x7f07030f;
    public static int talk_layout_block = 0x7f070310;
    public static int talk_layout_delete = 0x7f070311;
    public static int talk_layout_mute = 0x7f070312;
    public static int talk_layout_replied = 0x7f070313;
    public static int talk_layout_status = 0x7f070314;
    /**
     * The thread screen ids include fav, report and delete controls, each split into container,
     * count or image, and text parts in the same way as the board item ids. thread_nopost has a
     * string of the same name.
     */
    public static int thread_ad = 0x7f070319;
    public static int thread_ad_container = 0x7f07031a;
    public static int thread_back = 0x7f07031b;
    public static int thread_display = 0x7f07031c;
    public static int thread_header = 0x7f07031d;
    public static int thread_header_name = 0x7f07031e;
    public static int thread_header_title = 0x7f07031f;
    public static int thread_item_date = 0x7f070320;
    public static int thread_item_delete = 0x7f070321;
    public static int thread_item_fav = 0x7f070322;
    public static int thread_item_fav_cnt = 0x7f070323;
    public static int thread_item_fav_img = 0x7f070324;
    public static int thread_item_icon = 0x7f070325;
    public static int thread_item_image = 0x7f070326;
    public static int thread_item_image_container = 0x7f070327;
    public static int thread_item_info = 0x7f070328;
    public static int thread_item_message = 0x7f070329;
    public static int thread_item_message_container = 0x7f07032a;
    public static int thread_item_report = 0x7f07032b;
    public static int thread_item_report_image = 0x7f07032c;
    public static int thread_item_report_text = 0x7f07032d;
    public static int thread_item_text = 0x7f07032e;
    public static int thread_layout_delete = 0x7f07032f;
    public static int thread_list = 0x7f070330;
    public static int thread_list_container = 0x7f070331;
    public static int thread_nopost = 0x7f070332;
    public static int thread_post = 0x7f070333;
    public static int thread_post_container = 0x7f070334;
    public static int thread_post_message = 0x7f070335;
    public static int thread_post_text = 0x7f070336;
    public static int thread_topic_container = 0x7f070337;
    public static int timeline_ad = 0x7f070339;
    public static int timeline_back = 0x7f07033a;
    public static int timeline_header = 0x7f07033b;
    public static int timeline_header_name = 0x7f07033c;
    public static int timeline_header_title = 0x7f07033d;
    public static int timeline_list = 0x7f07033e;
    public static int timeline_nouser = 0x7f07033f;
    public static int timeline_refresh = 0x7f070340;
    public static int title = 0x7f070341;
    public static int toast = 0x7f070344;
    public static int ugc_privacy = 0x7f070347;
    public static int ugc_rule = 0x7f070348;
    /**
     * uid_find_ ids cover a search form (query, submit) and result rows with the common profile
     * fields. uid_set_ ids cover a form whose icon, submit and uid fields each have a matching
     * _layout id directly after them.
     */
    public static int uid_find_back = 0x7f070349;
    public static int uid_find_form = 0x7f07034a;
    public static int uid_find_header = 0x7f07034b;
    public static int uid_find_item_age = 0x7f07034c;
    public static int uid_find_item_gender = 0x7f07034d;
    public static int uid_find_item_icon = 0x7f07034e;
    public static int uid_find_item_intro = 0x7f07034f;
    public static int uid_find_item_name = 0x7f070350;
    public static int uid_find_item_pref = 0x7f070351;
    public static int uid_find_list = 0x7f070352;
    public static int uid_find_nouser = 0x7f070353;
    public static int uid_find_query = 0x7f070354;
    public static int uid_find_submit = 0x7f070355;
    public static int uid_set_back = 0x7f070356;
    public static int uid_set_form = 0x7f070357;
    public static int uid_set_header = 0x7f070358;
    public static int uid_set_icon = 0x7f070359;
    public static int uid_set_icon_layout = 0x7f07035a;
    public static int uid_set_submit = 0x7f07035b;
    public static int uid_set_submit_layout = 0x7f07035c;
    public static int uid_set_uid = 0x7f07035d;
    public static int uid_set_uid_layout = 0x7f07035e;
    /**
     * video_console, video_display, video_download and video_frame match the image_ media ids for
     * videos. layout.video_download supplies the screen they belong to.
     */
    public static int video_console = 0x7f070363;
    public static int video_display = 0x7f070364;
    public static int video_download = 0x7f070365;
    public static int video_frame = 0x7f070366;
    public static int webview = 0x7f070369;
    public static int webview_back = 0x7f07036a;

    private id() {}
  }

  /**
   * The class has one entry, media_limit_mb. The field holds a handle, and the limit itself is
   * read through an integer resource lookup, which string.media_limit_msg sits next to by name.
   */
  public static final class integer {
    public static int media_limit_mb = 0x7f080005;

    private integer() {}
  }

  /**
   * Layout handles for inflation. Many names repeat id names with unrelated values, for example
   * layout.toast 0x7f0a00cc and id.toast 0x7f070344, so check the nested class before passing a
   * handle.
   */
  public static final class layout {
    public static int bbs = 0x7f0a001e;
    public static int bbs_header = 0x7f0a001f;
    public static int bbs_item_ad = 0x7f0a0020;
    public static int bbs_post = 0x7f0a0021;
    public static int bbs_search = 0x7f0a0022;
    public static int bbs_topic = 0x7f0a0023;
    public static int block = 0x7f0a0024;
    public static int block_header = 0x7f0a0025;
    public static int block_item = 0x7f0a0026;
    public static int block_item_submenu = 0x7f0a0027;
    public static int dialog = 0x7f0a002e;
    public static int fav = 0x7f0a0030;
    public static int fav_header = 0x7f0a0031;
    public static int fav_item = 0x7f0a0032;
    public static int fav_item_submenu = 0x7f0a0033;
    public static int friend = 0x7f0a0034;
    public static int friend_header = 0x7f0a0035;
    public static int game = 0x7f0a0036;
    public static int group = 0x7f0a0037;
    public static int group_form = 0x7f0a0038;
    public static int group_header = 0x7f0a0039;
    public static int group_item = 0x7f0a003a;
    public static int image_download = 0x7f0a003c;
    public static int lock = 0x7f0a003e;
    public static int main = 0x7f0a003f;
    public static int main_ad_test = 0x7f0a0040;
    public static int main_call = 0x7f0a0041;
    public static int main_eula = 0x7f0a0042;
    public static int main_header = 0x7f0a0043;
    public static int main_lock = 0x7f0a0044;
    public static int main_tab = 0x7f0a0045;
    public static int mall = 0x7f0a0046;
    public static int mall_header = 0x7f0a0047;
    public static int mall_item = 0x7f0a0048;
    public static int mall_item_ad = 0x7f0a0049;
    public static int mall_item_submenu = 0x7f0a004a;
    public static int mall_post = 0x7f0a004b;
    public static int mall_search = 0x7f0a004c;
    public static int member = 0x7f0a004d;
    public static int member_header = 0x7f0a004e;
    public static int member_location = 0x7f0a004f;
    public static int member_peta = 0x7f0a0050;
    public static int member_peta_item = 0x7f0a0051;
    public static int member_peta_item_submenu = 0x7f0a0052;
    public static int member_pic = 0x7f0a0053;
    public static int member_pic_item = 0x7f0a0054;
    public static int msg = 0x7f0a0057;
    /**
     * Message rows come in recv/send layout pairs for call, image, stamp, text and video, ten
     * layouts in all. Each received kind directly precedes its sent kind in value.
     */
    public static int msg_call_recv_item = 0x7f0a0058;
    public static int msg_call_send_item = 0x7f0a0059;
    public static int msg_header = 0x7f0a005a;
    public static int msg_image_recv_item = 0x7f0a005b;
    public static int msg_image_send_item = 0x7f0a005c;
    public static int msg_item_submenu = 0x7f0a005d;
    public static int msg_pon = 0x7f0a005e;
    public static int msg_pon_pack_item = 0x7f0a005f;
    public static int msg_pon_stamp_item = 0x7f0a0060;
    public static int msg_post = 0x7f0a0061;
    public static int msg_stamp_recv_item = 0x7f0a0062;
    public static int msg_stamp_send_item = 0x7f0a0063;
    public static int msg_text_recv_item = 0x7f0a0064;
    public static int msg_text_send_item = 0x7f0a0065;
    public static int msg_video_recv_item = 0x7f0a0066;
    public static int msg_video_send_item = 0x7f0a0067;
    public static int node = 0x7f0a0068;
    public static int node_header = 0x7f0a0069;
    public static int node_item = 0x7f0a006a;
    public static int node_item_ref = 0x7f0a006b;
    public static int node_item_submenu = 0x7f0a006c;
    /**
     * picker and picker_dispatch are two separate layouts. The picker_ view ids (cancel, close,
     * image, menu, video) and the picker_ strings go with them.
     */
    public static int picker = 0x7f0a007d;
    public static int picker_dispatch = 0x7f0a007e;
    /**
     * Board and mall posts use different layouts: post_bbs with post_bbs_item, and post_mall split
     * into form, header and image. The post_ view ids serve both.
     */
    public static int post_bbs = 0x7f0a007f;
    public static int post_bbs_item = 0x7f0a0080;
    public static int post_mall = 0x7f0a0081;
    public static int post_mall_form = 0x7f0a0082;
    public static int post_mall_header = 0x7f0a0083;
    public static int post_mall_image = 0x7f0a0084;
    public static int product = 0x7f0a0095;
    public static int product_console = 0x7f0a0096;
    public static int product_gallery = 0x7f0a0097;
    public static int product_header = 0x7f0a0098;
    public static int product_menu = 0x7f0a0099;
    public static int product_status = 0x7f0a009a;
    /**
     * The profile screen is split into many sub-layouts (ad, age, call, form, gender, intro,
     * location, lock and others), which appear to be assembled inside layout.profile. Each edit
     * section matches the profile_ id groups by name.
     */
    public static int profile = 0x7f0a009b;
    public static int profile_ad = 0x7f0a009c;
    public static int profile_age = 0x7f0a009d;
    public static int profile_call = 0x7f0a009e;
    public static int profile_form = 0x7f0a009f;
    public static int profile_gender = 0x7f0a00a0;
    public static int profile_header = 0x7f0a00a1;
    public static int profile_intro = 0x7f0a00a2;
    public static int profile_location = 0x7f0a00a3;
    public static int profile_lock = 0x7f0a00a4;
    public static int profile_name = 0x7f0a00a5;
    public static int profile_others = 0x7f0a00a6;
    public static int profile_pref = 0x7f0a00a7;
    public static int profile_push = 0x7f0a00a8;
    public static int profile_read = 0x7f0a00a9;
    public static int profile_recovery = 0x7f0a00aa;
    public static int profile_setting = 0x7f0a00ab;
    public static int profile_ugc = 0x7f0a00ac;
    public static int profile_uid = 0x7f0a00ad;
    public static int progress = 0x7f0a00ae;
    public static int recovery = 0x7f0a00af;
    public static int recovery_get = 0x7f0a00b0;
    public static int recovery_set = 0x7f0a00b1;
    public static int report = 0x7f0a00b2;
    public static int select_item = 0x7f0a00b6;
    public static int showroom = 0x7f0a00b7;
    public static int showroom_header = 0x7f0a00b8;
    public static int switch_layout = 0x7f0a00ba;
    public static int talk = 0x7f0a00bb;
    public static int talk_header = 0x7f0a00bc;
    public static int talk_item_submenu = 0x7f0a00bd;
    /**
     * Talk rows have three layouts: other, recv and send. talk_latest is a separate list screen
     * with its own list, nouser and refresh ids.
     */
    public static int talk_latest = 0x7f0a00be;
    public static int talk_other_item = 0x7f0a00bf;
    public static int talk_recv_item = 0x7f0a00c0;
    public static int talk_send_item = 0x7f0a00c1;
    public static int thread = 0x7f0a00c2;
    public static int thread_header = 0x7f0a00c3;
    public static int thread_item = 0x7f0a00c4;
    public static int thread_item_submenu = 0x7f0a00c5;
    public static int thread_post = 0x7f0a00c6;
    public static int thread_topic = 0x7f0a00c7;
    public static int timeline = 0x7f0a00c8;
    public static int timeline_header = 0x7f0a00c9;
    public static int timeline_item = 0x7f0a00ca;
    public static int timeline_item_submenu = 0x7f0a00cb;
    public static int toast = 0x7f0a00cc;
    /**
     * topic_item and topic_item_cell are adjacent layouts. The id class offers only two cell
     * slots, bbs_cell_0 and bbs_cell_1.
     */
    public static int topic_item = 0x7f0a00cd;
    public static int topic_item_cell = 0x7f0a00ce;
    public static int uid_find = 0x7f0a00cf;
    public static int uid_find_form = 0x7f0a00d0;
    public static int uid_find_header = 0x7f0a00d1;
    public static int uid_find_item = 0x7f0a00d2;
    public static int uid_set = 0x7f0a00d3;
    public static int uid_set_form = 0x7f0a00d4;
    public static int uid_set_header = 0x7f0a00d5;
    public static int verify_item = 0x7f0a00d6;
    public static int verify_item_submenu = 0x7f0a00d7;
    public static int video_download = 0x7f0a00d8;
    public static int webview = 0x7f0a00d9;

    private layout() {}
  }

  /**
   * The four launcher handles (ic_launcher, background, foreground, round) take the consecutive
   * values 0x7f0b0000 to 0x7f0b0003.
   */
  public static final class mipmap {
    public static int ic_launcher = 0x7f0b0000;
    public static int ic_launcher_background = 0x7f0b0001;
    public static int ic_launcher_foreground = 0x7f0b0002;
    public static int ic_launcher_round = 0x7f0b0003;

    private mipmap() {}
  }

  /**
   * String handles. Each int is resolved through the platform's string lookup to get localised
   * text. Fields named _format (mall_price_format, product_pages_format) point to format patterns
   * whose arguments have to match when the text is formatted.
   */
  public static final class string {
    public static int app_name = 0x7f0d001c;
    public static int bbs_item_block = 0x7f0d001d;
    public static int bbs_item_delete = 0x7f0d001e;
    public static int bbs_item_mute = 0x7f0d001f;
    public static int bbs_item_reply = 0x7f0d0020;
    public static int bbs_item_report = 0x7f0d0021;
    public static int bbs_item_thread = 0x7f0d0022;
    public static int bbs_nouser = 0x7f0d0023;
    public static int bbs_topic_order_created = 0x7f0d0024;
    public static int bbs_topic_order_updated = 0x7f0d0025;
    public static int bbs_verify_approve = 0x7f0d0026;
    public static int bbs_verify_reject = 0x7f0d0027;
    public static int block_item_unblock = 0x7f0d0028;
    public static int block_nouser = 0x7f0d0029;
    public static int block_title = 0x7f0d002a;
    /**
     * Error strings come in call_answer_ and call_offer_ sets, each with error, error_permission
     * and timeout; the offer side also has error_calling. Values jump from call_name_default
     * 0x7f0d002f to call_offer_error 0x7f0d0037, so these strings are not contiguous either.
     */
    public static int call_answer_error = 0x7f0d002b;
    public static int call_answer_error_permission = 0x7f0d002c;
    public static int call_answer_timeout = 0x7f0d002d;
    public static int call_error = 0x7f0d002e;
    public static int call_name_default = 0x7f0d002f;
    public static int call_offer_error = 0x7f0d0037;
    public static int call_offer_error_calling = 0x7f0d0038;
    public static int call_offer_error_permission = 0x7f0d0039;
    public static int call_offer_timeout = 0x7f0d003a;
    /**
     * Ten call_status_ strings, from answer at 0x7f0d003b to offering at 0x7f0d0044, provide the
     * status text views for the calling screen.
     */
    public static int call_status_answer = 0x7f0d003b;
    public static int call_status_answering = 0x7f0d003c;
    public static int call_status_default = 0x7f0d003d;
    public static int call_status_disconnected = 0x7f0d003e;
    public static int call_status_error = 0x7f0d003f;
    public static int call_status_established = 0x7f0d0040;
    public static int call_status_initializing = 0x7f0d0041;
    public static int call_status_offer = 0x7f0d0042;
    public static int call_status_offered = 0x7f0d0043;
    public static int call_status_offering = 0x7f0d0044;
    public static int com_crashlytics_android_build_id = 0x7f0d0046;
    public static int default_web_client_id = 0x7f0d005b;
    public static int dialog_cancel = 0x7f0d005c;
    public static int dialog_ok = 0x7f0d005d;
    public static int empty_text = 0x7f0d005e;
    public static int error_block_logout = 0x7f0d005f;
    public static int error_block_self = 0x7f0d0060;
    public static int error_network = 0x7f0d0061;
    public static int error_title = 0x7f0d0062;
    public static int eula_cancel = 0x7f0d0063;
    public static int eula_title = 0x7f0d0064;
    public static int fav_item_block = 0x7f0d0069;
    public static int fav_item_delete = 0x7f0d006a;
    public static int fav_item_mute = 0x7f0d006b;
    public static int fav_nouser = 0x7f0d006c;
    public static int fav_title = 0x7f0d006d;
    public static int firebase_database_url = 0x7f0d0071;
    public static int friend_call = 0x7f0d0072;
    public static int friend_chat = 0x7f0d0073;
    public static int friend_error = 0x7f0d0074;
    public static int friend_logout = 0x7f0d0075;
    public static int friend_showroom = 0x7f0d0076;
    public static int friend_timeline = 0x7f0d0077;
    public static int friend_title = 0x7f0d0078;
    public static int gcm_defaultSenderId = 0x7f0d0079;
    public static int google_api_key = 0x7f0d007a;
    public static int google_app_id = 0x7f0d007b;
    public static int google_crash_reporting_api_key = 0x7f0d007c;
    public static int google_storage_bucket = 0x7f0d007d;
    public static int group_name_hint = 0x7f0d007e;
    public static int group_nouser = 0x7f0d007f;
    public static int group_submit_text_add = 0x7f0d0080;
    public static int group_submit_text_update = 0x7f0d0081;
    public static int group_title = 0x7f0d0082;
    /**
     * The image_ and video_ strings form matching sets (ad, download, failed, open, permission,
     * skip, success, title). Only video also has video_error.
     */
    public static int image_ad = 0x7f0d0083;
    public static int image_download = 0x7f0d0084;
    public static int image_failed = 0x7f0d0085;
    public static int image_open = 0x7f0d0086;
    public static int image_permission = 0x7f0d0087;
    public static int image_skip = 0x7f0d0088;
    public static int image_success = 0x7f0d0089;
    public static int image_title = 0x7f0d008a;
    public static int link_ad_test = 0x7f0d008b;
    public static int link_block_list = 0x7f0d008c;
    public static int link_delete = 0x7f0d008d;
    public static int link_erc20 = 0x7f0d008e;
    public static int link_inquiry = 0x7f0d008f;
    public static int link_logout = 0x7f0d0090;
    public static int link_mute_list = 0x7f0d0091;
    public static int link_notify = 0x7f0d0092;
    public static int link_profile = 0x7f0d0093;
    public static int link_review = 0x7f0d0094;
    public static int link_search = 0x7f0d0095;
    public static int link_security = 0x7f0d0096;
    public static int link_share = 0x7f0d0097;
    public static int link_title = 0x7f0d0098;
    /**
     * The logout strings include separate message_ad and message_noad texts, so the confirmation
     * text is chosen from two fields rather than built from one.
     */
    public static int logout_failed = 0x7f0d0099;
    public static int logout_message_ad = 0x7f0d009a;
    public static int logout_message_noad = 0x7f0d009b;
    public static int logout_skip = 0x7f0d009c;
    public static int logout_success = 0x7f0d009d;
    public static int logout_title = 0x7f0d009e;
    public static int main_lock = 0x7f0d009f;
    public static int mall_buy_and_sell = 0x7f0d00a0;
    public static int mall_guideline = 0x7f0d00a1;
    public static int mall_hint_desc = 0x7f0d00a2;
    public static int mall_hint_price = 0x7f0d00a3;
    public static int mall_hint_title = 0x7f0d00a4;
    public static int mall_image_remove = 0x7f0d00a5;
    public static int mall_item_block = 0x7f0d00a6;
    public static int mall_item_delete = 0x7f0d00a7;
    public static int mall_item_report = 0x7f0d00a8;
    public static int mall_noitem = 0x7f0d00a9;
    public static int mall_price_format = 0x7f0d00aa;
    public static int mall_rule = 0x7f0d00ab;
    public static int mall_title = 0x7f0d00ac;
    public static int mall_title_address = 0x7f0d00ad;
    public static int mall_title_desc = 0x7f0d00ae;
    public static int mall_title_image = 0x7f0d00af;
    public static int mall_title_price = 0x7f0d00b0;
    public static int mall_title_title = 0x7f0d00b1;
    public static int media_download = 0x7f0d00b2;
    public static int media_error = 0x7f0d00b3;
    public static int media_limit_msg = 0x7f0d00b4;
    public static int media_upload = 0x7f0d00b5;
    public static int msg_item_delete = 0x7f0d00b8;
    public static int msg_item_read = 0x7f0d00b9;
    public static int msg_post_message_hint = 0x7f0d00ba;
    public static int msg_post_text = 0x7f0d00bb;
    public static int mute_title = 0x7f0d00bc;
    public static int node_nouser = 0x7f0d00c0;
    public static int openurl_text = 0x7f0d00cd;
    public static int peta_item_block = 0x7f0d00ce;
    public static int peta_item_delete = 0x7f0d00cf;
    public static int peta_item_mute = 0x7f0d00d0;
    public static int peta_nouser = 0x7f0d00d1;
    public static int pic_nouser = 0x7f0d00d2;
    public static int picker_cancel = 0x7f0d00d3;
    public static int picker_image = 0x7f0d00d4;
    public static int picker_title = 0x7f0d00d5;
    public static int picker_video = 0x7f0d00d6;
    public static int post_ad = 0x7f0d00d7;
    public static int post_error_media = 0x7f0d00d8;
    public static int post_failed = 0x7f0d00d9;
    public static int post_message_hint = 0x7f0d00da;
    /**
     * string.post_pref_age_spacer shares its suffix with the view ids bbs_item_pref_age_spacer and
     * bbs_item_ref_pref_age_spacer, but it is a text handle, not a view id.
     */
    public static int post_pref_age_spacer = 0x7f0d00db;
    public static int post_reply = 0x7f0d00dc;
    public static int post_send = 0x7f0d00dd;
    public static int post_send_update = 0x7f0d00de;
    public static int post_skip = 0x7f0d00df;
    public static int post_title = 0x7f0d00e0;
    public static int product_chat = 0x7f0d00e2;
    public static int product_pages_format = 0x7f0d00e3;
    public static int product_sold = 0x7f0d00e4;
    public static int product_suspended = 0x7f0d00e5;
    public static int product_update = 0x7f0d00e6;
    public static int profile_cancel = 0x7f0d00e7;
    public static int profile_done = 0x7f0d00e8;
    public static int profile_hint_age = 0x7f0d00e9;
    public static int profile_hint_gender = 0x7f0d00ea;
    public static int profile_hint_intro = 0x7f0d00eb;
    public static int profile_hint_name = 0x7f0d00ec;
    public static int profile_hint_pref = 0x7f0d00ed;
    public static int profile_hint_uid = 0x7f0d00ee;
    public static int profile_icon_ad = 0x7f0d00ef;
    public static int profile_icon_failed = 0x7f0d00f0;
    public static int profile_icon_skip = 0x7f0d00f1;
    public static int profile_icon_title = 0x7f0d00f2;
    public static int profile_uid = 0x7f0d00f3;
    public static int profile_uid_findme = 0x7f0d00f4;
    public static int profile_uid_title = 0x7f0d00f5;
    public static int progress_text = 0x7f0d00f6;
    public static int project_id = 0x7f0d00f7;
    public static int recovery_error = 0x7f0d00f8;
    public static int recovery_get = 0x7f0d00f9;
    public static int recovery_get_text = 0x7f0d00fa;
    public static int recovery_renew = 0x7f0d00fb;
    public static int recovery_renew_confirm = 0x7f0d00fc;
    public static int recovery_send = 0x7f0d00fd;
    public static int recovery_set = 0x7f0d00fe;
    public static int recovery_set_text = 0x7f0d00ff;
    public static int recovery_success = 0x7f0d0100;
    public static int recovery_title = 0x7f0d0101;
    public static int report_block = 0x7f0d0102;
    public static int report_cancel = 0x7f0d0103;
    public static int report_report_and_block = 0x7f0d0104;
    public static int report_title = 0x7f0d0105;
    public static int review_text = 0x7f0d0106;
    public static int search_cancel = 0x7f0d010e;
    public static int search_done = 0x7f0d010f;
    /**
     * Setting labels mostly mirror the setting_ view ids. The location and lock entries add
     * confirm strings, and lock also adds input, nomatch, onlock and unlock texts for its flow.
     */
    public static int setting_ad = 0x7f0d0111;
    public static int setting_ad_tracking = 0x7f0d0112;
    public static int setting_ad_tracking_disable = 0x7f0d0113;
    public static int setting_ad_tracking_enable = 0x7f0d0114;
    public static int setting_back = 0x7f0d0115;
    public static int setting_call_answer = 0x7f0d0116;
    public static int setting_call_offer = 0x7f0d0117;
    public static int setting_call_title = 0x7f0d0118;
    public static int setting_location = 0x7f0d0119;
    public static int setting_location_confirm = 0x7f0d011a;
    public static int setting_location_on = 0x7f0d011b;
    public static int setting_location_title = 0x7f0d011c;
    public static int setting_lock = 0x7f0d011d;
    public static int setting_lock_confirm = 0x7f0d011e;
    public static int setting_lock_input = 0x7f0d011f;
    public static int setting_lock_nomatch = 0x7f0d0120;
    public static int setting_lock_onlock = 0x7f0d0121;
    public static int setting_lock_unlock = 0x7f0d0122;
    public static int setting_preview = 0x7f0d0123;
    public static int setting_push_fav = 0x7f0d0124;
    public static int setting_push_mention = 0x7f0d0125;
    public static int setting_push_node = 0x7f0d0126;
    public static int setting_push_play = 0x7f0d0127;
    public static int setting_push_room = 0x7f0d0128;
    public static int setting_push_thread = 0x7f0d0129;
    public static int setting_push_title = 0x7f0d012a;
    public static int setting_push_user = 0x7f0d012b;
    public static int setting_push_vibrate = 0x7f0d012c;
    public static int setting_read = 0x7f0d012d;
    public static int setting_read_title = 0x7f0d012e;
    public static int setting_report = 0x7f0d012f;
    public static int setting_sensitive = 0x7f0d0130;
    public static int setting_title = 0x7f0d0131;
    public static int showroom_noitem = 0x7f0d0132;
    public static int talk_item_block = 0x7f0d0135;
    public static int talk_item_delete = 0x7f0d0136;
    public static int talk_item_mute = 0x7f0d0137;
    public static int talk_item_replied = 0x7f0d0138;
    public static int talk_item_report = 0x7f0d0139;
    public static int talk_item_unreplied = 0x7f0d013a;
    public static int talk_latest_nouser = 0x7f0d013b;
    /**
     * Ten talk_mode_ strings, call through thread, run from 0x7f0d013c to 0x7f0d0145. node_reply
     * sorts after node and before room.
     */
    public static int talk_mode_call = 0x7f0d013c;
    public static int talk_mode_chat = 0x7f0d013d;
    public static int talk_mode_fav = 0x7f0d013e;
    public static int talk_mode_game = 0x7f0d013f;
    public static int talk_mode_mall = 0x7f0d0140;
    public static int talk_mode_mention = 0x7f0d0141;
    public static int talk_mode_node = 0x7f0d0142;
    public static int talk_mode_node_reply = 0x7f0d0143;
    public static int talk_mode_room = 0x7f0d0144;
    public static int talk_mode_thread = 0x7f0d0145;
    public static int thread_item_delete = 0x7f0d0146;
    public static int thread_item_report = 0x7f0d0147;
    public static int thread_nopost = 0x7f0d0148;
    public static int timeline_nouser = 0x7f0d0149;
    /**
     * The four relative-time strings day, hour, min and now hold the consecutive values 0x7f0d014a
     * to 0x7f0d014d. A topic date shows one of these texts depending on elapsed time.
     */
    public static int topic_day = 0x7f0d014a;
    public static int topic_hour = 0x7f0d014b;
    public static int topic_min = 0x7f0d014c;
    public static int topic_now = 0x7f0d014d;
    public static int ugc_privacy = 0x7f0d014e;
    public static int ugc_rule = 0x7f0d014f;
    public static int ugc_title = 0x7f0d0150;
    public static int uid_find_hint = 0x7f0d0151;
    public static int uid_find_nouser = 0x7f0d0152;
    public static int uid_find_submit = 0x7f0d0153;
    public static int uid_find_title = 0x7f0d0154;
    public static int uid_set_empty = 0x7f0d0155;
    public static int uid_set_hint = 0x7f0d0156;
    public static int uid_set_submit = 0x7f0d0157;
    public static int uid_set_title = 0x7f0d0158;
    public static int video_ad = 0x7f0d015b;
    public static int video_download = 0x7f0d015c;
    public static int video_error = 0x7f0d015d;
    public static int video_failed = 0x7f0d015e;
    public static int video_open = 0x7f0d015f;
    public static int video_permission = 0x7f0d0160;
    public static int video_skip = 0x7f0d0161;
    public static int video_success = 0x7f0d0162;
    public static int video_title = 0x7f0d0163;

    private string() {}
  }

  /**
   * Style handles. Names use underscores where the style names in resources use dots, so
   * Theme_Application is referenced in resources as Theme.Application.
   */
  public static final class style {
    public static int Theme_Application = 0x7f0e0140;
    public static int Theme_TranslucentBackground = 0x7f0e0143;

    /**
     * Private, like every other nested holder here, so the styles are only read as static handles.
     */
    private style() {}
  }
}
