/*
 * Declares an internal procedure named surRegion that records each call's arguments, then drives
 * beacon regions bound to it. The tests send enter and exit events through the detection service
 * and dispatch batches of detections. They also copy a region twice by Java serialisation and send
 * an event for a region with no procedure. Before opens a context for the declaration, and After
 * leaves it and clears the manager's region map, so each test starts with a fresh procedure and
 * list.
 */
package fr.pcsoft.wdjava.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** A beacon region hands its enter/exit events and its detections to the procedure named for it. */
@RunWith(RobolectricTestRunner.class)
public class WDBeaconRegionTest {
	/**
	 * Each entry is one call's argument array: the group and an event number for region events, or
	 * an array of detections for a batch.
	 */
	private final List<WDObjet[]> appels = new ArrayList<>();

	@Before
	public void declareProcedure() {
		WDContexte.entrer("test", null, null);
		// The procedure is declared under the name getNom returns, and executer stores each call's
		// arguments in appels.
		WDAppelContexte.getContexte().declarerProcedureInterne(new WDProcedureInterne() {
			@Override
			public WDObjet executer(WDObjet... parametres) {
				appels.add(parametres);
				return WDObjet.NULL;
			}

			// Its body is empty; what the tests check is recorded by executer.
			public void fWD_surRegion(WDObjet groupe, WDObjet evenement) {
			}

			@Override
			public String getNom() {
				return "surRegion";
			}
		});
	}

	@After
	public void leave() {
		WDContexte.sortir();
		// regions is static, so clearing it here keeps a map set by one test out of the next.
		WDBeaconManager.regions = null;
	}

	/**
	 * Returns a detection whose only overridden value is its distance; these tests use -1 for an
	 * unknown distance.
	 */
	private static WDBeaconInfoDetection detection(double distance) {
		return new WDBeaconInfoDetection() {
			@Override
			public double getDistance() {
				return distance;
			}
		};
	}

	@Test
	public void enterExitAndDetectionsReachTheProcedure() {
		WDBeaconRegion region = new WDBeaconRegion("entree", null, null, null, "hall");
		region.setCallback(WDCallback.lookup("surRegion", -1, null, 0));
		// Robolectric builds and creates the service, so onRegionEvent can be called on it
		// directly.
		WDBeaconManager.BeaconDetectionService service = Robolectric.buildService(WDBeaconManager.BeaconDetectionService.class).create().get();

		// Event 1 and then event 0 reach the procedure as its second argument, with the region's
		// group as the first.
		service.onRegionEvent(region, 1);
		service.onRegionEvent(region, 0);
		// Of the three detections, the one at -1 is dropped, so the procedure gets one call with
		// an array of 2, where element 2 is 0.4, kept in order after 2.5.
		region.dispatchDetections(new ArrayList<>(Arrays.asList(detection(2.5), detection(-1), detection(0.4))));

		assertEquals(3, appels.size());
		assertTrue(appels.get(0)[0] instanceof WDBeaconGroupe);
		assertEquals(1, appels.get(0)[1].getInt());
		assertEquals(0, appels.get(1)[1].getInt());
		WDTableauSimple vues = (WDTableauSimple) appels.get(2)[0];
		assertEquals(2, vues.getNbElement());
		assertEquals(0.4, ((WDBeaconInfoDetection) vues.get(2)).getDistance(), 0);
	}

	@Test
	public void detectionsOfUnknownDistanceCallNothing() {
		WDBeaconRegion region = new WDBeaconRegion("entree", null, null, null, null);
		region.setCallback(WDCallback.lookup("surRegion", -1, null, 0));
		// When every detection has an unknown distance, whether -1 or a default detection, no call
		// is made at all, not even with an empty array.
		region.dispatchDetections(new ArrayList<>(Arrays.asList(detection(-1), new WDBeaconInfoDetection())));
		assertTrue(appels.isEmpty());
	}

	/**
	 * Writes the region with Java serialisation and reads it back as a separate object.
	 */
	private static WDBeaconRegion copie(WDBeaconRegion region) throws Exception {
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(octets)) {
			out.writeObject(region);
		}
		return (WDBeaconRegion) new ObjectInputStream(new ByteArrayInputStream(octets.toByteArray())).readObject();
	}

	@Test
	public void aRestoredRegionFindsItsProcedureByName() throws Exception {
		WDBeaconRegion region = new WDBeaconRegion("entree", null, null, null, "hall");
		region.setCallback(WDCallback.lookup("surRegion", -1, null, 0));
		// saved again before its procedure was looked up, it still names it
		WDBeaconRegion restauree = copie(copie(region));

		// The tag, the constructor's last argument, survives both copies.
		assertEquals("hall", restauree.getTag());
		// notifyEnter on the twice-copied region reaches surRegion with event 1.
		restauree.notifyEnter();
		assertEquals(1, appels.size());
		assertEquals(1, appels.get(0)[1].getInt());
	}

	@Test
	public void aRegionWithoutProcedureIsNoLongerWatched() {
		WDBeaconRegion region = new WDBeaconRegion("sortie", null, null, null, null);
		// The region is the only entry in the manager's map, under its name sortie.
		WDBeaconManager.regions = new HashMap<>();
		WDBeaconManager.regions.put("sortie", region);
		// An event for a region with no callback removes the region from the map and calls
		// nothing.
		Robolectric.buildService(WDBeaconManager.BeaconDetectionService.class).create().get().onRegionEvent(region, 1);
		assertFalse(WDBeaconManager.regions.containsKey("sortie"));
		assertTrue(appels.isEmpty());
	}
}
