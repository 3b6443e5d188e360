/*
 * Maps a layout resource id to the data-binding class for that layout, covering five fragment
 * layouts. The table turns a resource id into a local number from 1 to 5. getDataBinder checks
 * that the view carries the tag expected for that layout, then builds the matching binding, and it
 * gives null for unknown layouts. collectDependencies lists the library's base adapters mapper
 * alongside this one.
 */
package com.prideren.calculadoradehoras;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ButtonGridConstraintBinding;
import app.binding.FormConstraintBinding;
import app.binding.RecyclerCompatBinding;
import app.binding.RecyclerToolbarCompatBinding;
import app.binding.TextToolbarLinearBinding;

import java.util.ArrayList;
import java.util.List;

import res.Layout;

public class DataBinderMapperImpl
extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local numbers 1 to 5; SparseIntArray.get
     * returns 0 for an absent key, which is why the lookups below treat 0 or less as unknown.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(Layout.fragment_ajuda, 1);
        layoutIds.put(Layout.fragment_ajuda_item, 2);
        layoutIds.put(Layout.fragment_calculadora, 3);
        layoutIds.put(Layout.fragment_edita_memoria, 4);
        layoutIds.put(Layout.fragment_lista_memoria, 5);
    }

    @Override
    public List collectDependencies() {
        // A new list is built on each call, holding exactly one mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        validTag : {
            knownLayout : {
                // Example: Layout.fragment_calculadora yields 3. A view tagged
                // "layout/fragment_calculadora_0" then leaves the labelled block for the switch
                // and gets a ButtonGridConstraintBinding, while any other tag throws
                // IllegalArgumentException naming the received tag.
                int localLayoutId = layoutIds.get(layoutId);
                if (localLayoutId <= 0) break knownLayout;
                Object tag = view.getTag();
                // A known layout with an untagged view is an error, not a null result.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // the layout's number in the table, used once its tag is verified
                layoutId = localLayoutId;
                if (localLayoutId == 1) {
                    if ("layout/fragment_ajuda_0".equals(tag)) break validTag;
                    throw new IllegalArgumentException("The tag for fragment_ajuda is invalid. Received: " + tag);
                }
                if (localLayoutId == 2) {
                    if ("layout/fragment_ajuda_item_0".equals(tag)) break validTag;
                    throw new IllegalArgumentException("The tag for fragment_ajuda_item is invalid. Received: " + tag);
                }
                if (localLayoutId == 3) {
                    if ("layout/fragment_calculadora_0".equals(tag)) break validTag;
                    throw new IllegalArgumentException("The tag for fragment_calculadora is invalid. Received: " + tag);
                }
                if (localLayoutId == 4) {
                    if ("layout/fragment_edita_memoria_0".equals(tag)) break validTag;
                    throw new IllegalArgumentException("The tag for fragment_edita_memoria is invalid. Received: " + tag);
                }
                if (localLayoutId != 5) {
                    return null;
                }
                if ("layout/fragment_lista_memoria_0".equals(tag)) break validTag;
                throw new IllegalArgumentException("The tag for fragment_lista_memoria is invalid. Received: " + tag);
            }
            return null;
        }
        // Switches on the layout's number: 5 (fragment_lista_memoria) falls out of the switch to
        // RecyclerCompatBinding below.
        switch (layoutId) {
            default: {
                return null;
            }
            case 4: {
                return new FormConstraintBinding(component, view);
            }
            case 3: {
                return new ButtonGridConstraintBinding(component, view);
            }
            case 2: {
                return new TextToolbarLinearBinding(component, view);
            }
            case 1: {
                return new RecyclerToolbarCompatBinding(component, view);
            }
            case 5: 
        }
        return new RecyclerCompatBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built for several root views. Null, empty or unknown input returns
        // null, and so does a tagged first view; only an untagged first view of a known layout
        // throws, and only views[0] is examined.
        if (views == null) return null;
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0) return null;
        if (views[0].getTag() != null) return null;
        throw new RuntimeException("view must have a tag");
    }

}
