/*
 * Callback of PermissionUtil.location: location() runs once both location permissions have just
 * been granted.
 */
package cn.pk.mylibrary.util;

public interface permissionType {
    void location();
}
