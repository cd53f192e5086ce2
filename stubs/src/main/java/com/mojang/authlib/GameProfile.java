// Stand-in for authlib's GameProfile (the real library is not available here).
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
	public UUID getId() {
		return id;
	}
}
