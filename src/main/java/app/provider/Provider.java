/*
 * Declares a Source getter and a variant chosen by a boolean thread flag.
 */
package app.provider;

import app.source.Source;

public interface Provider
{
	Source getSource();
	
	Source getSourceFor(boolean thread);
}
