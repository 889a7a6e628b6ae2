package com.pelnovik.di;

/** Marks a fragment whose fields the app's injector fills when the fragment is created. */
public interface Injectable {
}
