package net.selnedor.app.common.view;

/**
 * What l_2 supplies: a new instance on every get.
 */
public class k_2 {
}
