package VOTE;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import main.main_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class TimeVoteTest {

	PrintStream console = System.out;
	/**
	 * Collects output across every run of a test, so later checks also see earlier output.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	String[] online = {"Alex", "Steve"};

	@Before
	public void capture() throws Exception {
		// Clears any vote left open by a previous test.
		main_2.TimeVote = null;
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void release() {
		System.setOut(console);
	}

	// the stand-in server runs the console lines and their tasks; returns all printed so far
	String run(String... lines) throws Exception {
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		// Returns only after the scheduler drains, so output from delayed tasks is already
		// captured.
		StandInServer.main(online);
		return out.toString("UTF-8");
	}

	@Test
	public void timevoteNeedsPermissionThenAnnouncesWithButtons() throws Exception {
		String printed = run("Alex /voteday", "Alex /timevote");
		assertTrue(printed.contains("[Alex] " + main_2.KeineRechte));
		assertFalse(printed.contains("Bitte Stimmt"));
		assertNull(main_2.TimeVote);

		// The buffer still holds the first run's lines, and the checks below only test whether
		// text is contained.
		printed = run("op Alex", "Alex /timevote", "Steve /Voteday");
		for(String name : new String[] {"[Alex] ", "[Steve] "}) {
			assertTrue(printed.contains(name + "§7Bitte Stimmt mit §e§l/voteday §7 oder §9§l/votenight §7ab!"));
			assertTrue(printed.contains(name + "§a§l[DAY]    §a§l           §c§l    [NIGHT]    "));
		}
		assertTrue(printed.contains("[Steve] §aDu hast für §e§lTag §agestimmt!"));
	}

	@Test
	public void secondVoteRefusedTieSetsDayOnceAllVotedThenVoteClosed() throws Exception {
		String printed = run("op Alex", "Alex /timevote", "Alex /voteday", "Alex /votenight");
		assertTrue(printed.contains("[Alex] §aDu hast für §e§lTag §agestimmt!"));
		assertTrue(printed.contains("[Alex] §c§lFehler: §cDu hast bereits abgestimmt!"));
		assertFalse(printed.contains("time set"));

		// The vote from the previous run is still open, and one day against one night ends in day.
		printed = run("Steve /votenight");
		assertTrue(printed.contains("[Steve] §aDu hast für §9§lNacht §agestimmt!"));
		assertTrue(printed.contains("[Steve] §7> §6Die Abstimmung ging §a§l1 §6zu §4§l1 §6aus!"));
		assertTrue(printed.contains("CONSOLE /time set day"));

		// Read when the next run builds its server, so Notch is online there.
		online = new String[] {"Alex", "Steve", "Notch"};
		printed = run("Notch /voteday");
		assertTrue(printed.contains("[Notch] §c§lFehler: §cEs läuft keine Abstimmung!"));
	}

	@Test
	public void nightMajoritySetsNight() throws Exception {
		String printed = run("op Alex", "Alex /timevote", "Alex /votenight", "Steve /votenight");
		assertTrue(printed.contains("[Alex] §7> §6Die Abstimmung ging §e§l0 §6zu §9§l2 §6aus!"));
		assertTrue(printed.contains("CONSOLE /time set night"));
		assertFalse(printed.contains("time set day"));
	}

}
