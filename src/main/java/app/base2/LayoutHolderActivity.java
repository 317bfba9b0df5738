/*
 * Declares the shared view fields for the main screen's board, member, mall, talk and profile
 * sections, plus the hooks the subclass chain overrides. Every field starts null. The shown
 * bindViews overrides call super first and then fill their own fields from the layout, so a field
 * stays null until its level has bound. That is why several callers check fields for null before
 * use.
 */
package app.base2;

import net.selnedor.app.bbs.BbsHeaderLinearLayout;
import net.selnedor.app.bbs.BbsLinearLayout;
import net.selnedor.app.bbs.BbsTopicLinearLayout;
import net.selnedor.app.bbs.list.BbsListView;
import net.selnedor.app.bbs.post.BbsPostLinearLayout;
import net.selnedor.app.main.MainTabLinearLayout;
import net.selnedor.app.mall.MallHeaderLinearLayout;
import net.selnedor.app.mall.MallLinearLayout;
import net.selnedor.app.mall.list.MallListView;
import net.selnedor.app.mall.post.MallPostLinearLayout;
import net.selnedor.app.member.MemberHeaderLinearLayout;
import net.selnedor.app.member.MemberLinearLayout;
import net.selnedor.app.member.location.MemberLocationLinearLayout;
import net.selnedor.app.member.peta.MemberPetaLinearLayout;
import net.selnedor.app.member.peta.list.MemberPetaListView;
import net.selnedor.app.member.pic.MemberPicLinearLayout;
import net.selnedor.app.member.pic.list.MemberPicListView;
import net.selnedor.app.profile.ProfileLinearLayout;
import net.selnedor.app.talk.TalkLinearLayout;
import net.selnedor.app.talk.latest.TalkLatestLinearLayout;
import net.selnedor.app.talk.latest.list.TalkLatestListView;

import app.base.ContactPage;

public abstract class LayoutHolderActivity extends ContactPage {
    /**
     * Refreshed after the thread, game, node and message screens return.
     */
    protected MainTabLinearLayout mainTabLayout;
    protected BbsLinearLayout bbsLayout;
    protected BbsHeaderLinearLayout bbsHeaderLayout;
    protected BbsTopicLinearLayout bbsTopicLayout;
    protected BbsPostLinearLayout bbsPostLayout;
    /**
     * Set in BbsListActivity.bindViews. onActivityResult checks it for null before each use.
     */
    protected BbsListView bbsListView;
    protected MemberLinearLayout memberLayout;
    protected MemberHeaderLinearLayout memberHeaderLayout;
    protected MemberPicLinearLayout memberPicLayout;
    protected MemberPicListView memberPicListView;
    protected MemberPetaLinearLayout memberPetaLayout;
    protected MemberPetaListView memberPetaListView;
    protected MemberLocationLinearLayout memberLocationLayout;
    protected MallLinearLayout mallLayout;
    protected MallHeaderLinearLayout mallHeaderLayout;
    protected MallPostLinearLayout mallPostLayout;
    protected MallListView mallListView;
    protected TalkLinearLayout talkLayout;
    protected TalkLatestLinearLayout talkLatestLayout;
    /**
     * Asked for more items when some screens return. Callers check it for null first.
     */
    protected TalkLatestListView talkLatestListView;
    /**
     * Reloaded after each profile flag update and after the uid screen returns result 1.
     */
    protected ProfileLinearLayout profileLayout;

    public LayoutHolderActivity() {
        this.mainTabLayout = null;
        this.bbsLayout = null;
        this.bbsHeaderLayout = null;
        this.bbsTopicLayout = null;
        this.bbsPostLayout = null;
        this.bbsListView = null;
        this.memberLayout = null;
        this.memberHeaderLayout = null;
        this.memberPicLayout = null;
        this.memberPicListView = null;
        this.memberPetaLayout = null;
        this.memberPetaListView = null;
        this.memberLocationLayout = null;
        this.mallLayout = null;
        this.mallHeaderLayout = null;
        this.mallPostLayout = null;
        this.mallListView = null;
        this.talkLayout = null;
        this.talkLatestLayout = null;
        this.talkLatestListView = null;
        this.profileLayout = null;
    }

    /**
     * Empty at this level. Overrides call super.bindViews first and then bind their own views.
     */
    protected void bindViews() {
    }

    protected void onPostBind() {
    }

    /**
     * Empty at this level. ReviewPromptActivity overrides it to count boots and ask for a review.
     */
    protected void onLateSetup() {
    }
}
