/*
 * Builds a profile interest interactor over a new profile data holder wrapping the given profile
 * data source, creating fresh instances on each call.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.ProfileInterestInteractor;

public final class RequestFactory {
    public static ProfileInterestInteractor create(PermissionUtils permissionUtils, ProfileDataSource profileDataSource) {
        return new ProfileInterestInteractor(new ProfileDataHolder(profileDataSource));
    }
}
