package app.base2;

public abstract class ResumableActivity extends PetaMemberScreen {

    protected boolean created = false;

    @Override
    protected void bindViews() {
        super.bindViews();
    }

    @Override
    protected void onLateSetup() {
        super.onLateSetup();
    }

    /**
     * created is set between bindViews and onLateSetup. onResume skips onPostBind until this has
     * run, so an early resume never refreshes unbound views.
     */
    protected boolean initAndStart() {
        bindViews();
        created = true;
        onLateSetup();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!created) return;
        onPostBind();
    }

}
