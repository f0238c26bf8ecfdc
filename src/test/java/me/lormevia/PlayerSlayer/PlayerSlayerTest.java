/*
 * Runs the plugin on the stub server: run() redirects System.in and System.out, starts Server.main
 * on another thread with players alice and bob, feeds each script part as console lines and
 * returns all printed output.
 */
package me.lormevia.PlayerSlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.junit.Test;

public class PlayerSlayerTest {
	static String run(String... script) throws Exception {
		// superPerms is static and Listener sets it when a perm line enables Permissions, so it is
		// reset here to stop it carrying over between tests.
		PlayerSlayer.superPerms = false;
		PipedOutputStream console = new PipedOutputStream();
		System.setIn(new PipedInputStream(console));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		FutureTask<Void> server = new FutureTask<>(() -> {
			Server.main(new String[] {"alice", "bob"});
			return null;
		});
		new Thread(server).start();
		for (String part : script) {
			console.write((part + "\n").getBytes());
			console.flush();
			// Pausing after each part gives the server thread time to act on it before the next
			// part is written.
			Thread.sleep(1200);
		}
		// Closing the pipe ends Server.main's read loop, and get() then waits for the thread and
		// rethrows its failure.
		console.close();
		server.get();
		return out.toString();
	}

	@Test
	public void slays() throws Exception {
		String out = run("op alice\nop bob\nalice /ps zombie bob\nbob /playerslayer human alice", "kill bob\nkill monster");
		for (String line : new String[] {"ZOMBIE targets bob", "MONSTER targets alice", "to alice: [PlayerSlayer] Your minion has slain bob\n", "to bob: [PlayerSlayer] alice has slain your minion\n"}) {
			assertTrue(line, out.contains(line));
		}
	}

	@Test
	public void listsTypes() throws Exception {
		assertTrue(run("bob /pstypes").startsWith("to bob: [PlayerSlayer] Valid Mob Types: "));
	}

	@Test
	public void refuses() throws Exception {
		assertEquals("to alice: [PlayerSlayer] Invalid Mob Type!\nto alice: [PlayerSlayer] Player 'carol' could not be found\n", run("op alice\nalice /ps zombie\nalice /ps zombie bob carol\nalice /ps dragon bob\nalice /ps zombie carol\nbob /ps zombie alice"));
		new PlayerSlayer().onCommand(message -> assertEquals("[PlayerSlayer] Only players may slay!", message), new Command("ps"), "ps", new String[] {"zombie", "bob"});
	}

	@Test
	public void permissionsDecide() throws Exception {
		assertEquals("SPIDER spawned\nSPIDER targets alice\n", run("op alice\nperm bob PlayerSlayer.slay\nalice /ps zombie bob\nbob /ps spider alice"));
	}
}
