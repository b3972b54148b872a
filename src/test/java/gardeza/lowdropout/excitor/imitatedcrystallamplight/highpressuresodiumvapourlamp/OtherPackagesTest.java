/*
 * Robolectric tests for activities, views, services and receivers from other packages. Each
 * activity must inflate one content root, the custom views must inflate from a test layout,
 * services must bind null, and several classes' static search, sum and permutation routines are
 * checked against known outputs. Those routines keep their inputs and results in public static
 * fields, so each test assigns every field first. console swaps System.in and System.out so input
 * can be fed in and printed results captured.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import fast.landlesshole.discretewiringboard.zerosequenceimpedance.TripPointTopReceiver;
import fendedor.pendantluminaire.highlimitedvalue.control.BaseAnyLayerInnerViaHolejActivity;
import fendedor.pendantluminaire.highlimitedvalue.control.ChargePumpView;
import fendedor.pendantluminaire.highlimitedvalue.control.CorrelatedColourTemperatureLastbReceiver;
import from.upwardflux.lossofsynchronization.diamondpad.cyclebycycle.AssemblyDrawingService;
import from.upwardflux.lossofsynchronization.diamondpad.cyclebycycle.LuminousFluxMaintenanceFactorCasesmActivity;
import havy.glassmats.exceedingthespecifications.diecastingfitting.dicyandiamide.FluorescentPowderNormalView;
import normal.lightcolor.lowvoltagetungstenhalogenlamp.levelshift.state.ForwordsCIEStandardClearSkyCIEuReceiver;
import normal.lightcolor.lowvoltagetungstenhalogenlamp.levelshift.state.MinimumIlluminanceLiteActivity;
import normal.luminancel.encoder.HighRationView;
import normal.luminancel.encoder.SizeContenthActivity;
import normal.luminancel.encoder.VisionFlathButton;
import valroza.refractor.starter.service.ActFluorescentHighPressureLayout;
import valroza.refractor.starter.service.ChassisLayout;
import welsano.sizeresidue.isoluminancecurve.shinyside.decode.CLesszService;
import welsano.sizeresidue.isoluminancecurve.shinyside.decode.CrossoverFrequencypLayout;
import welsano.sizeresidue.isoluminancecurve.shinyside.decode.LossOfSynchronizationCommonActivity;
import welsano.sizeresidue.isoluminancecurve.shinyside.decode.ManhattonDistanceFirstfActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherPackagesTest {

    /**
     * Runs the call with the given standard input and returns what it printed.
     */
    private static String console(String input, Runnable call) {
        // The real streams are saved so the finally block can restore them even if the call
        // throws; otherwise later tests would print into a dead buffer.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            call.run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // trim drops the trailing newline, so a single-line result such as "0 4 5" compares
        // exactly.
        return printed.toString().trim();
    }

    private static String lastLine(String printed) {
        // Returns the text after the last newline. With no newline, lastIndexOf gives -1, so the
        // whole string comes back.
        return printed.substring(printed.lastIndexOf('\n') + 1);
    }

    /**
     * Each activity must put exactly one child under android.R.id.content, as setContentView does.
     * The simple name labels any failure.
     */
    @Test
    public void activitiesOpenWithTheirLayouts() {
        Class<?>[] activities = {BaseAnyLayerInnerViaHolejActivity.class,
                LuminousFluxMaintenanceFactorCasesmActivity.class, SizeContenthActivity.class,
                MinimumIlluminanceLiteActivity.class, LossOfSynchronizationCommonActivity.class,
                ManhattonDistanceFirstfActivity.class};
        for (Class<?> type : activities) {
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(type.getSimpleName(), 1, content.getChildCount());
        }
    }

    /**
     * Inflating from a layout requires each custom view to have the constructor that takes
     * attributes. HighRationView must end up with a LinearLayoutManager, and the chassis child
     * must be constrained with its end to the parent's end.
     */
    @Test
    public void viewsInflateFromALayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.test_views, null);
        assertTrue(root.findViewById(R.id.charge_pump) instanceof ChargePumpView);
        assertTrue(root.findViewById(R.id.fluorescent_powder) instanceof FluorescentPowderNormalView);
        assertTrue(root.findViewById(R.id.vision_flath) instanceof VisionFlathButton);
        assertTrue(root.findViewById(R.id.act_fluorescent) instanceof ActFluorescentHighPressureLayout);
        assertTrue(root.findViewById(R.id.crossover) instanceof CrossoverFrequencypLayout);
        HighRationView list = root.findViewById(R.id.high_ration);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        ChassisLayout chassis = root.findViewById(R.id.chassis);
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) chassis.findViewById(R.id.chassis_child).getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.endToEnd);
    }

    /**
     * The receivers only have to handle an empty intent without throwing.
     */
    @Test
    public void servicesBindNullAndReceiversReceive() {
        assertNull(Robolectric.setupService(AssemblyDrawingService.class).onBind(new Intent()));
        assertNull(Robolectric.setupService(CLesszService.class).onBind(new Intent()));
        new TripPointTopReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        new CorrelatedColourTemperatureLastbReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        new ForwordsCIEStandardClearSkyCIEuReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
    }

    @Test
    public void searchesFindTheirResults() {
        // "abcd" and "xbcy" share "bc", length 2; an empty string shares nothing, giving 0.
        assertEquals(2, CloseGeneralLightSoureeActivity.longestCommonSubstring("abcd", "xbcy"));
        assertEquals(0, CloseGeneralLightSoureeActivity.longestCommonSubstring("", "xbcy"));

        BaseAnyLayerInnerViaHolejActivity.numbers = new int[]{5, 3, 9, 1, 5, 2};
        // The bounds 0 and 5 are inclusive and cover all six numbers, including the duplicate 5.
        BaseAnyLayerInnerViaHolejActivity.quickSort(0, 5);
        assertArrayEquals(new int[]{1, 2, 3, 5, 5, 9}, BaseAnyLayerInnerViaHolejActivity.numbers);

        // A wall in the middle column: the way round from (0,0) to (0,2) takes six steps.
        ChargePumpView.m = 3;
        ChargePumpView.n = 3;
        ChargePumpView.grid = new int[][]{{0, 1, 0}, {0, 1, 0}, {0, 0, 0}};
        ChargePumpView.mark = new int[3][3];
        ChargePumpView.dir = new int[][]{{0, 1}, {1, 0}, {0, -1}, {-1, 0}};
        // Starting at MAX_VALUE lets the first path found replace it.
        ChargePumpView.mini = Integer.MAX_VALUE;
        ChargePumpView.dstx = 0;
        ChargePumpView.dsty = 2;
        // The start cell is marked before dfs is called. The route down from (0,0) to (2,0),
        // across to (2,2) and up to (0,2) takes 2+2+2 steps, giving the six asserted.
        ChargePumpView.mark[0][0] = 1;
        ChargePumpView.dfs(0, 0, 0);
        assertEquals(6, ChargePumpView.mini);

        VisionFlathButton.width = 3;
        VisionFlathButton.height = 3;
        VisionFlathButton.grid = new int[][]{{1, 1, 0}, {0, 1, 0}, {1, 0, 1}};
        VisionFlathButton.visited = new int[3][3];
        VisionFlathButton.directions = new int[][]{{0, 1}, {1, 0}, {0, -1}, {-1, 0}};
        VisionFlathButton.regionSize = 0;
        // The 1-cells reachable from (0,0) through the four directions are (0,0), (0,1) and (1,1).
        // (2,0) and (2,2) touch them only diagonally, so the region size is 3.
        VisionFlathButton.countRegion(0, 0);
        assertEquals(3, VisionFlathButton.regionSize);

        // The input has 3 nodes and 3 edges: 0-1 weighing 4, 1-2 weighing 1 and 0-2 weighing 7.
        // From node 0 the distances are 0, 4 and 4+1=5, which beats the direct 7.
        String dijkstra = console("3 3\n0 1 4\n1 2 1\n0 2 7\n", () -> FluorescentPowderNormalView.main(null));
        assertEquals("0 4 5", dijkstra);
    }

    @Test
    public void sumsGiveTheirTotals() {
        // Triangle 3 / 7 4 / 2 4 6 / 8 5 9 3: the best path 3 7 4 9 sums to 23.
        CLesszService.size = 4;
        CLesszService.values = new int[][]{{3, 0, 0, 0}, {7, 4, 0, 0}, {2, 4, 6, 0}, {8, 5, 9, 3}};
        CLesszService.memo = new int[4][4];
        // Memo cells start at -1 to mean not yet computed, since 0 could be a real sum.
        for (int[] row : CLesszService.memo) {
            Arrays.fill(row, -1);
        }
        assertEquals(23, CLesszService.maxPathSum(0, 0));

        assertEquals(8, ManhattonDistanceFirstfActivity.digitSum(57));
        assertEquals(6, ManhattonDistanceFirstfActivity.digitSum(0));

        // Both mains take no input and print the same two lines, 236 and 33.
        assertEquals("236\n33", console("", () -> HighRationView.main(null)));
        assertEquals("236\n33", console("", () -> CrossoverFrequencypLayout.main(null)));
    }

    @Test
    public void permutationsCountTheirArrangements() {
        TripPointTopReceiver.board = new int[9];
        TripPointTopReceiver.used = new int[9];
        // Static counters keep their values between runs, so each one is reset before it is
        // enumerated again.
        TripPointTopReceiver.count = 0;
        TripPointTopReceiver.fillMagic(0);
        assertEquals(864, TripPointTopReceiver.count);

        // a + b / c + def / ghi = 10 with the digits 1 to 9 each used once.
        AssemblyDrawingService.digits = new float[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
        AssemblyDrawingService.values = new float[9];
        AssemblyDrawingService.used = new boolean[10];
        AssemblyDrawingService.count = 0;
        // permute prints while it runs; console only swallows that output, and the test checks the
        // final count.
        console("", () -> AssemblyDrawingService.permute(0));
        assertEquals(29, AssemblyDrawingService.count);

        LuminousFluxMaintenanceFactorCasesmActivity.digits = new int[]{1, 1, 2};
        LuminousFluxMaintenanceFactorCasesmActivity.seen = new HashMap<>();
        LuminousFluxMaintenanceFactorCasesmActivity.count = 0;
        // main prints the three distinct orderings of 1, 1, 2, one per line, and then 2.
        assertEquals("[1, 1, 2]\n[1, 2, 1]\n[2, 1, 1]\n2",
                console("", () -> LuminousFluxMaintenanceFactorCasesmActivity.main(null)));

        ChassisLayout.arr = new int[5];
        ChassisLayout.size = 5;
        ChassisLayout.count = 0;
        // lastLine skips the per-solution lines and keeps only the closing total.
        assertEquals("total count:24", lastLine(console("", () -> ChassisLayout.main(null))));

        ForwordsCIEStandardClearSkyCIEuReceiver.size = 5;
        ForwordsCIEStandardClearSkyCIEuReceiver.used = new int[5];
        ForwordsCIEStandardClearSkyCIEuReceiver.current = new int[5];
        ForwordsCIEStandardClearSkyCIEuReceiver.permutationCount = 0;
        ForwordsCIEStandardClearSkyCIEuReceiver receiver = new ForwordsCIEStandardClearSkyCIEuReceiver();
        receiver.active = true;
        console("", () -> receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent()));
        // A second broadcast enumerates again from the start.
        String printed = console("", () -> receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent()));
        // 48 after two broadcasts means 24 per run. permutationCount keeps accumulating across
        // calls, while the printed list starts again at 1234.
        assertEquals(48, ForwordsCIEStandardClearSkyCIEuReceiver.permutationCount);
        assertTrue(printed.startsWith("1234\n1243\n"));

        CIEStandardPhotometricuActivity.boardSize = 5;
        CIEStandardPhotometricuActivity.usedRows = new int[5];
        CIEStandardPhotometricuActivity.placement = new int[5];
        CIEStandardPhotometricuActivity.solutionCount = 0;
        // startSolver takes a null argument like the mains, and its closing line also reports 24.
        assertEquals("total count:24", lastLine(console("", () -> CIEStandardPhotometricuActivity.startSolver(null))));
    }

    @Test
    public void textMainsRewriteStandardInput() {
        SizeContenthActivity.str = "abc";
        // With str set to "abc", the input line "cab" prints "baa".
        assertEquals("baa", console("cab\n", () -> SizeContenthActivity.main(null)));
        // Straight double quotes become `` and '' in turn, so a "b" c prints a ``b'' c.
        assertEquals("a ``b'' c", console("a \"b\" c\n", () -> ActFluorescentHighPressureLayout.main(null)));
        // Each input ends in 0e0. The test only requires these calls to return and not throw.
        console("1\n0\n0e0\n", () -> MinimumIlluminanceLiteActivity.waitForExit(null));
        console("0.0\n0e0\n", () -> CorrelatedColourTemperatureLastbReceiver.waitForExit(null));
    }
}
