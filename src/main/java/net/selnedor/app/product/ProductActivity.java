/*
 * Declares no members, so every behavior comes from ProductAdActivity unchanged.
 */
package net.selnedor.app.product;

import app.product.ProductAdActivity;

public class ProductActivity extends ProductAdActivity {
}
