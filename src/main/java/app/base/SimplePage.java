package app.base;

// 普通页基类，无特殊处理
@SuppressWarnings("unused")
public abstract class SimplePage extends ClosablePage {
    
}
