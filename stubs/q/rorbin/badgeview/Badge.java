// Stand-in for q.rorbin BadgeView (not served): only the members this app calls.
package q.rorbin.badgeview;

/** A number badge on a target view; every setter returns the badge so calls chain. */
public interface Badge {
    /** 0 hides the badge; above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    /** A corner of the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    /** Moves the badge in from the chosen corner by these distances. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
