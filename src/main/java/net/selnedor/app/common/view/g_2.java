package net.selnedor.app.common.view;

/**
 * The second part an i_2 message can hold, returned by its b(); nothing reads more of it than
 * the reference.
 */
public class g_2 {
}
