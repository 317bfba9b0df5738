package net.selnedor.app.common.view;

/**
 * The layout part that an i_2 message carries; nothing reads more of it than the reference.
 */
public class e_2 {
}
