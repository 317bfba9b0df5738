/*
 * Adds nothing of its own and only links the status layer to the back-button layer.
 */
package app.product;

abstract public class ProductContentActivity extends ProductStatusActivity
{		
}
