package net.selnedor.app.garrevio;

/**
 * 掲示板投稿で使う画像選択画面のクラスです
 */
public class PostPickerActivity extends FilePickerBaseActivity {
}
