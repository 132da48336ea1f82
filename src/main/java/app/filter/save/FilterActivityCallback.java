/*
 * Injection entry points that attach dependencies to the filter and image-editing activities.
 */
package app.filter.save;

import com.pelbezo.presentation.filter.FilterActivity;

public interface FilterActivityCallback {
	void attach(FilterActivity context);

	void attach(com.pelbezo.presentation.filter.EditImageAct context);
}
