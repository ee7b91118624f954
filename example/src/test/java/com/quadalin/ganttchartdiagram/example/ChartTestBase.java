/*
 * Gives each test a newly created sample project with its task chart opened in a visible 1200 by
 * 600 frame, and disposes both afterwards. All Swing work goes through onEdt, which also drains
 * work the code queues; model edits go through inSession. The helpers read the chart back by names
 * (rows, entries, tasks, selection, the entries tag), find and perform actions as the toolbar,
 * shortcuts or table menu would, answer selection dialogs, and search showing windows for
 * components.
 */
package com.quadalin.ganttchartdiagram.example;

import com.jidesoft.grid.TreeTable;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartDiagramPanel;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.GanttChartActions;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.ui.dialogs.selection.ElementSelectionDlg;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.ui.SimpleBaseDialog;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the example host and client once, and opens the sample task chart in a window for each test.
 */
public abstract class ChartTestBase {

    /**
     * Set on the event dispatch thread in openSampleChart before each test, then read by tests and
     * helpers.
     */
    protected DiagramPresentationElement diagram;
    protected GanttChartDiagramPanel panel;
    protected GanttChartDiagram chart;
    protected Project project;
    private JFrame frame;

    @Before
    public void openSampleChart() {
        onEdt(() -> {
            // Runs before every test, and each test then gets a sample project of its own rather
            // than one left by an earlier test.
            TaskChartExample.start();
            diagram = TaskChartExample.createSampleProject();
            project = Project.getProject(diagram);
            panel = (GanttChartDiagramPanel) diagram.open();
            chart = panel.getGanttChart();
            frame = new JFrame();
            // The frame makes the panel showing, which find requires, so popups from right-clicks
            // can be located.
            frame.add(panel);
            frame.setSize(1200, 600);
            frame.setVisible(true);
        });
    }

    @After
    public void closeChart() {
        // Cleared before disposing, so an auto-answer set by this test cannot answer a dialog in
        // the next.
        SimpleBaseDialog.setAutoAnswer(null);
        onEdt(() -> {
            panel.dispose();
            frame.dispose();
        });
    }

    /**
     * Runs the code on the event dispatch thread, then lets what it queued there run too.
     */
    protected static void onEdt(Runnable code) {
        try {
            SwingUtilities.invokeAndWait(code);
            // Each empty invokeAndWait returns only after everything queued before it has run, so
            // two of them also run what the code queued with invokeLater and what that work queued
            // in turn.
            SwingUtilities.invokeAndWait(() -> { });
            SwingUtilities.invokeAndWait(() -> { });
        } catch (Exception e) {
            // invokeAndWait wraps a failure inside the code, an assertion error included, in
            // InvocationTargetException; it reaches the test as the cause of this exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Changes the model in a session of the project, as the host does.
     */
    protected void inSession(Runnable change) {
        onEdt(() -> {
            // Opening the session, the change and closing it run in one event dispatch thread
            // task, so no other queued work interleaves with the edit.
            SessionManager.getInstance().createSession(project, "test");
            change.run();
            SessionManager.getInstance().closeSession(project);
        });
    }

    protected TreeTable table() {
        return chart.getGanttChartPane().getTreeTable();
    }

    /**
     * @return the names in the table's rows, children indented by two spaces a level
     */
    protected List<String> rows() {
        return IntStream.range(0, table().getRowCount()).mapToObj(row -> {
            AbstractModelGanttEntry entry = (AbstractModelGanttEntry) table().getRowAt(row);
            int depth = 0;
            // Depth counts the parents above the entry: 0 at top level, 1 for Backend under Build,
            // so its row reads two spaces then Backend.
            for (AbstractModelGanttEntry parent = entry.getEntryParent(); parent != null; parent = parent.getEntryParent()) {
                depth++;
            }
            return "  ".repeat(depth) + entry.getName();
        }).collect(Collectors.toList());
    }

    protected AbstractModelGanttEntry entry(String name) {
        // The first entry with that name in GanttChartUtils.getAllEntries order wins; a missing
        // name fails the test with an AssertionError.
        return GanttChartUtils.getAllEntries(chart).stream().filter(entry -> entry.getName().equals(name)).findFirst()
                .orElseThrow(() -> new AssertionError("no entry " + name));
    }

    protected NamedElement task(String name) {
        // Searches the primary model depth first, owner before owned elements, and matches any
        // NamedElement by name, task or not.
        return (NamedElement) tree(project.getPrimaryModel())
                .filter(element -> element instanceof NamedElement && name.equals(((NamedElement) element).getName()))
                .findFirst().orElseThrow(() -> new AssertionError("no task " + name));
    }

    private static Stream<Element> tree(Element element) {
        return Stream.concat(Stream.of(element), element.getOwnedElement().stream().flatMap(ChartTestBase::tree));
    }

    protected void select(String... names) {
        onEdt(() -> GanttChartUtils.setEntriesSelection(chart, Arrays.stream(names).map(this::entry).collect(Collectors.toList())));
    }

    protected List<String> selection() {
        return GanttChartUtils.getSelectedEntries(chart).stream().map(AbstractModelGanttEntry::getName).collect(Collectors.toList());
    }

    /**
     * @return the names of the tasks the chart's entries tag holds
     */
    protected List<String> entriesTag() {
        // The tag holds task IDs; each is resolved in the project and replaced by the task's name,
        // keeping the tag's order.
        return ((List<Object>) StereotypesHelper.getStereotypePropertyValue(chart.getDiagramElement(),
                chart.getSettings().getPersistenceStereotype().getStereotype(project), TaskProfile.ENTRIES)).stream()
                .map(id -> ((NamedElement) project.getElementByID((String) id)).getName()).collect(Collectors.toList());
    }

    /**
     * @return the chart window's toolbar, shortcut or table context menu action of that ID
     */
    protected NMAction action(String id) {
        // Toolbar actions are tried first, then shortcut actions, then a table context menu built
        // for the current selection; the first hit wins, and null comes back when none has the ID.
        NMAction action = panel.getCommandBarActionsManager().getActionFor(id);
        if (action == null) {
            action = panel.getShortcutActionsManager().getActionFor(id);
        }
        if (action == null) {
            // as the table's popup menu customizer does
            ActionsManager menu = GanttChartActions.getInstance().createTableContextActions(chart, new ArrayList<>(GanttChartUtils.getSelectedEntries(chart)));
            GanttChartUtils.setGanttChartToActions(menu, chart);
            action = menu.getActionFor(id);
        }
        return action;
    }

    /**
     * Performs the action as a click on the table would, if it is enabled.
     *
     * @return whether it was enabled
     */
    protected boolean perform(String id) {
        NMAction action = action(id);
        // A one-element array lets the event-thread lambda hand its result back to the calling
        // thread.
        boolean[] enabled = new boolean[1];
        onEdt(() -> {
            // Refreshed first, so the enabled state reflects the current selection and model
            // rather than a stale one.
            action.updateState();
            enabled[0] = action.isEnabled();
            if (enabled[0]) {
                // The table is the event source, as for a click on it.
                action.actionPerformed(new ActionEvent(table(), ActionEvent.ACTION_PERFORMED, id));
            }
        });
        return enabled[0];
    }

    /**
     * Answers the next element selection dialog with the task.
     */
    protected void answerWith(String task) {
        // The task is looked up when the dialog appears, not when the answer is set, and the
        // callback stays in place until closeChart resets it.
        SimpleBaseDialog.setAutoAnswer(dialog -> {
            ((ElementSelectionDlg) dialog).setSelectedElements(Collections.singletonList(task(task)));
            dialog.closeDialog(SimpleBaseDialog.OK);
        });
    }

    protected static <T extends Element> T editable(T element, boolean editable) {
        element.setEditable(editable);
        return element;
    }

    /**
     * @return the first component of the type the test accepts, in the open windows and popups
     */
    protected static <T extends Component> Optional<T> find(Class<T> type, java.util.function.Predicate<T> test) {
        // Windows are searched in Window.getWindows order and each depth first; the first match
        // wins.
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            Optional<T> found = find(window, type, test);
            if (found.isPresent()) {
                return found;
            }
        }
        return Optional.empty();
    }

    private static <T extends Component> Optional<T> find(Component component, Class<T> type, java.util.function.Predicate<T> test) {
        // A component must be of the type, showing and accepted by the test; otherwise its
        // children are searched.
        if (type.isInstance(component) && component.isShowing() && test.test(type.cast(component))) {
            return Optional.of(type.cast(component));
        }
        Component[] children = component instanceof Container ? ((Container) component).getComponents() : new Component[0];
        for (Component child : children) {
            Optional<T> found = find(child, type, test);
            if (found.isPresent()) {
                return found;
            }
        }
        return Optional.empty();
    }
}
