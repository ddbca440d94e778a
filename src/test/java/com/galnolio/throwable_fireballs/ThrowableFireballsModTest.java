/*
 * Runs the mod in a separate game process and checks its console output: each test pipes a script
 * of lines to the launcher's standard input and asserts that the full standard output contains
 * every expected fragment. A fragment may span several lines, so it also fixes the order of
 * adjacent messages. Each test gets a fresh process, so command settings never carry over between
 * tests.
 */
package com.galnolio.throwable_fireballs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import org.junit.jupiter.api.Test;

class ThrowableFireballsModTest {

	private static void play(String lines, String... texts) {
		try {
			Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot").start();
			game.getOutputStream().write(lines.getBytes());
			// Closing standard input ends the game's read loop, so without it the read below would
			// wait forever.
			game.getOutputStream().close();
			String out = new String(game.getInputStream().readAllBytes());
			for (String text : texts) {
				// The whole output is the failure message, so a missing fragment shows the full
				// session.
				assertTrue(out.contains(text), out);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Test
	void fireChargeCommands() {
		// After op 1 the source level drops, and the last command must fail as unknown or
		// incomplete.
		play("/firecharge damage 12.5\n/firecharge homing true\n/firecharge power 101\n/firecharge gravity maybe\n/firecharge\nop 1\n/firecharge damage 1",
				"damage set to 12.5\nFire Charge homing set to true\nerror: Float must be from 0.0 to 100.0", "maybe\nerror", "command: firecharge damage 1");
	}

	@Test
	void snowballCommands() {
		play("/snowball radius 3\n/snowball duration 0\nop 1\n/snowball radius 1", "radius set to 3.0\nerror: Float must be from 0.05", "command: snowball radius 1");
	}

	@Test
	void fireChargeThrow() {
		play("/firecharge speed 2\ngive fire_charge 3\nuse\ncreative true\nuse\nlist", "2 left\nuse fire_charge: consume, 2 left", "(0.00, 1.62, 0.60) velocity (0.00, 0.00, 2.00)");
	}

	@Test
	void fireballHit() {
		// Entity 1 is the zombie and entity 2 the thrown fireball; the hit deals 7, not the later
		// 9, so the fireball keeps the damage it was thrown with.
		play("/firecharge damage 7\n/firecharge power 3\n/firecharge blockdamage false\ngive fire_charge 1\nspawn 0 0 6\nuse\n/firecharge damage 9\nhit 2 1\nlist\n/",
				"took 7.0 fireball damage, health 13.0\nexplosion power 3.0 fire false at (0.00, 1.62, 0.60)\nsound minecraft:entity.blaze.shoot", "effects []\nerror");
	}

	@Test
	void homingAndGravity() {
		play("/firecharge homing true\ngive fire_charge 2\nspawn 6 0 3\nspawn -9 0 9\nuse\ntick 1\n/firecharge homing false\n/firecharge gravity true\nuse\ntick 2\nlist",
				"velocity (0.93, 0.01, 0.37)", "velocity (0.00, -0.06, 1.00)");
	}

	@Test
	void clientTrailAndScale() {
		play("/firecharge scale 2.5\n/firecharge firetrail false\ngive fire_charge 2\nuse\ntick 1\n/firecharge firetrail true\nuse\ntick 1",
				"1 left\ndraw throwable_fireballs:fireball at size 2.5\nFire", "2.5\nparticle flame at (0.00, 1.62, 1.60)");
	}

	@Test
	void snowballThrow() {
		play("/snowball speed 0.5\ngive snowball 2\nuse\ncreative true\nuse\nlist", "1 left\nuse snowball: consume, 1 left", "(0.00, 1.52, 0.00) velocity (0.00, 0.00, 0.50)");
	}

	@Test
	void snowballFreeze() {
		play("give snowball 2\nspawn 0 0 6\nspawn 1 0 6\nspawn 8 0 6\nuse\nhit 4 3\nlist\n/snowball speed 0.5\n/snowball radius 2\n/snowball damage 3\n/snowball duration 1\n"
				+ "use\ntick 9\nhit 5 1\ntick 5\nlist\ntick 20\nlist", "20.0 frozen 0 effects []\n3", "20.0 frozen 40",
				"took 3.0 freeze damage, health 14.0\nminecraft:zombie took 3.0 freeze damage, health 17.0\n0", "frozen 45 effects [slowness 5, weakness 5]\n3", "frozen 115 effects");
	}
}
