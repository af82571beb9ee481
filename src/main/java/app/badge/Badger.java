package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Implementations update a launcher's badge count for one component. setBadge reports failure
 * through the checked BadgeException, not a return value.
 */
public interface Badger {

    /**
     * Returns a list with all supported packages.
     *
     * @return A list with the supported packages.
     */
    List<String> getSupportedPackages();

    /**
     * Updates the badge count of the given component.
     *
     * @param context            A context.
     * @param componentName      The component name of the specific component.
     * @param badgeCount         The new badge count.
     * @throws BadgeException In case the badge could not be updated.
     */
    void setBadge(Context context, ComponentName componentName, int badgeCount) throws BadgeException;
}
