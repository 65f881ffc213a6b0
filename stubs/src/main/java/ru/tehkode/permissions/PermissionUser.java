// Stand-in for PermissionsEx's PermissionUser: the groups and permissions of one player name.
package ru.tehkode.permissions;

import java.util.HashSet;
import java.util.Set;

public class PermissionUser {
	private final Set<String> groups = new HashSet<>();
	private final Set<String> permissions = new HashSet<>();

	public boolean inGroup(String group) {
		return groups.contains(group);
	}

	public void addGroup(String group) {
		groups.add(group);
	}

	/**
	 * Only exact, directly added permissions count here, unlike PermissionsEx, which also applies
	 * group inheritance and wildcards.
	 */
	public boolean has(String permission) {
		return permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public void removePermission(String permission) {
		permissions.remove(permission);
	}
}
