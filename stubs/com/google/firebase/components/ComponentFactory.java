// Stand-in for firebase-components com.google.firebase.components.ComponentFactory.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
