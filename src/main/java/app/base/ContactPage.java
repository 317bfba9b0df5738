/*
 * Empty layer in the chain between SoundPage and HashPage.
 */
package app.base;

@SuppressWarnings("unused")
public abstract class ContactPage extends SoundPage {
    
}
