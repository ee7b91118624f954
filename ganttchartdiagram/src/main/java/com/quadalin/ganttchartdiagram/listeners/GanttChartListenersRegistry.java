package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartListenerConfig;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartListenerConfigUtil;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartPropertyChangeListener;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Registry of the listeners attached for a Gantt Chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class GanttChartListenersRegistry {
    /**
     * Returns a registry for the specified {@code chart}.
     *
     * @param chart a instance of Gantt Chart.
     * @return a registry.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static GanttChartListenersRegistry getInstance(GanttChart chart) {
        // Registries are created lazily, one per chart, and stay in the static map until dispose
        // is called for that chart.
        GanttChartListenersRegistry listenersRegistry = mListenersMap.get(chart);
        if (listenersRegistry == null) {
            listenersRegistry = new GanttChartListenersRegistry();
            mListenersMap.put(chart, listenersRegistry);
        }
        return listenersRegistry;
    }

    /**
     * Disposes a listeners registry.
     *
     * @param chart for which the registry should be disposed.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static void dispose(GanttChart chart) {
        // Smart listeners are disposed and property and element listeners are detached from their
        // targets; the map entry is removed even when no registry existed.
        GanttChartListenersRegistry listenersRegistry = mListenersMap.get(chart);
        if (listenersRegistry != null) {
            listenersRegistry.removeAllSmartListeners();
            listenersRegistry.mPropertiesListeners.forEach((property, listeners)
                    -> listeners.forEach(property::removePropertyChangeListener));
            listenersRegistry.mElementsListeners.forEach((element, listeners)
                    -> listeners.forEach(element::removePropertyChangeListener));
        }
        mListenersMap.remove(chart);
    }

    /**
     * The method check a listener with the specified {@code element} and {@code config} is existed or not.
     *
     * @param element the element the listener is registered for.
     * @param config a configuration for a listener filter.
     * @return true if a listener with the specified {@code element} and {@code config} is existed otherwise false.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public boolean isExistingSmartListener(Element element, Collection<SmartListenerConfig> config) {
        // Configs are matched with SmartListenerConfigUtil.equal, not with the collection's equals
        // as in addListener, so an equivalent config held in another collection counts as
        // existing.
        return mSmartListeners.containsKey(element)
                && mSmartListeners.get(element).keySet().stream().anyMatch(
                key -> SmartListenerConfigUtil.equal(config, key));
    }

    /**
     * The method add a new smart change listener into the registry.
     *
     * @param element a listener will be attached,
     * @param config for a smart listener,
     * @param smartListener to be added into the registry.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public void addListener(Element element, Collection<SmartListenerConfig> config,
            SmartPropertyChangeListener smartListener) {
        HashMap<Collection<SmartListenerConfig>, SmartPropertyChangeListener> propMap =
                mSmartListeners.computeIfAbsent(element, k -> new HashMap<>());

        // The first listener stored for a config is kept; a later listener for the same key is
        // neither stored nor disposed here and stays with the caller.
        if (!propMap.containsKey(config)) {
            propMap.put(config, smartListener);
        }
    }

    /**
     * The method add a new property listener into the registry.
     *
     * @param target for the new listener,
     * @param listener to be added into the registry.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public void addListener(Property target, PropertyChangeListener listener) {
        // An equal but different Property instance is replaced: its listeners are detached and its
        // entry is removed before the new listener is attached. Only the first such entry is
        // handled.
        if (mPropertiesListeners.containsKey(target)) {
            // Detach the listeners of an equal but different property instance
            Iterator<Map.Entry<Property, Collection<PropertyChangeListener>>> it = mPropertiesListeners.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Property, Collection<PropertyChangeListener>> entry = it.next();
                Property property = entry.getKey();
                Collection<PropertyChangeListener> oldListeners = entry.getValue();
                // The entry whose key is the target instance itself is skipped, so listeners added
                // repeatedly to the same instance accumulate.
                if (oldListeners == null || !target.equals(property) || target == property) {
                    continue;
                }
                oldListeners.forEach(property::removePropertyChangeListener);
                it.remove();
                break;
            }
        }
        target.addPropertyChangeListener(listener);
        // Because an equal key may have been removed above, this can start a fresh set keyed by
        // the new instance.
        mPropertiesListeners.computeIfAbsent(target, k -> new HashSet<>()).add(listener);
    }

    /**
     * The method add a new element listener into the registry.
     *
     * @param target for the new listener,
     * @param listener to be added into the registry.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public void addListener(Element target, PropertyChangeListener listener) {
        // The element is always called, but the HashSet records a given listener only once, so
        // repeated adds are tracked as one.
        target.addPropertyChangeListener(listener);
        mElementsListeners.computeIfAbsent(target, k -> new HashSet<>()).add(listener);
    }

    /**
     * Removes all smart listeners for the specified {@code element}.
     *
     * @param element for which all smart listeners should be removed.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public void removeAllSmartListeners(Element element) {
        // The element's now-empty map stays in mSmartListeners and is reused by a later
        // addListener.
        HashMap<Collection<SmartListenerConfig>, SmartPropertyChangeListener> propMap = mSmartListeners.get(element);
        if (propMap != null) {
            Iterator<SmartPropertyChangeListener> iter = propMap.values().iterator();
            while (iter.hasNext()) {
                iter.next().dispose();
                iter.remove();
            }
        }
    }

    /**
     * Removal goes through the iterators, so the maps can be emptied while they are being walked
     * without a ConcurrentModificationException.
     */
    private void removeAllSmartListeners() {
        Iterator<Element> iter = mSmartListeners.keySet().iterator();
        while (iter.hasNext()) {
            Element element = iter.next();
            Iterator<SmartPropertyChangeListener> iterAttached = mSmartListeners.get(element).values().iterator();
            while (iterAttached.hasNext()) {
                iterAttached.next().dispose();
                iterAttached.remove();
            }
            iter.remove();
        }
    }

    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public GanttChartListenersRegistry() {
        // Default constructor.
    }

    /**
     * Static and shared by all charts; a chart that is never disposed keeps its registry and
     * listeners reachable.
     */
    private static Map<GanttChart, GanttChartListenersRegistry> mListenersMap = new HashMap<>();
    private Map<Element, HashMap<Collection<SmartListenerConfig>, SmartPropertyChangeListener>> mSmartListeners =
            new HashMap<>();
    private Map<Property, Collection<PropertyChangeListener>> mPropertiesListeners =
            new HashMap<>();
    private Map<Element, Collection<PropertyChangeListener>> mElementsListeners =
            new HashMap<>();
}
