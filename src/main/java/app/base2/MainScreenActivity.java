/*
 * Sets the main layout as the content view once the parent class's bindViews has run.
 */
package app.base2;

/**
  * メイン画面基本処理
  * 
  */
public abstract class MainScreenActivity extends MainAdTestScreen {
  
  @Override
  protected void bindViews() {
    super.bindViews();
    setContentViewByName("main");
  }

}
