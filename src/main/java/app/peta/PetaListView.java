/*
 * Loads data from PetaApi in two modes: a fresh load from position -1 that replaces the items, and
 * a next-page load from the cursor that appends to them. Each mode marks a commit as pending and
 * starts the request. Its callback adds the data on success and always commits, with 0 for a fresh
 * load and 1 for a next page.
 */
package app.peta;

import app.base.ParamMap;
import app.util.Logger2;

import app.net.api.PetaApi;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.android.view.BaseListView;

public abstract class PetaListView extends PetaItemView {

	public PetaListView(Context ctx, AttributeSet set) {
		super(ctx, set);
	}
	
	/**
	 * PetaApi.fetchPeta(-1, ...)の実行結果を非同期的に受け取ります。
	 */
	@Override
	public boolean doLoad() {
		Logger2.log(this, "load", "load start.");
		setCommitPending();
		// Reset before the request so that rows built from the fresh data start the cursor again
		// from -1.
		cursor = -1;
		PetaApi.fetchPeta(-1, new LoadCallback(this));
		return true;
	}

	/**
	 * PetaApi.fetchPeta(cursor, ...)を実行し、結果を非同期的に受け取ります。
	 */
	@Override
	public boolean doLoadSync() {
		Logger2.log(this, "next", "next start.");
		setCommitPending();
		PetaApi.fetchPeta(cursor, new NextCallback(this));
		return true;
	}
	
	static class LoadCallback extends BaseListView.ResponseHandler {

		final PetaListView owner;

		LoadCallback(PetaListView owner) {
			// Qualified super call makes owner the enclosing instance that ResponseHandler needs as
			// an inner class.
			owner.super();
			this.owner = owner;
		}

		@Override
		public void onResponse(boolean result, ParamMap context) {
			if (result) {
				// Old items are cleared only on success, so a failed reload keeps the current
				// list.
				owner.clearItems();
				
				owner.addData(context);
			}
			owner.commitCell(0, context);
		}

		@Override
		public void onRequest(ParamMap context) {
			
		}

	}

	static class NextCallback extends BaseListView.ResponseHandler {

		final PetaListView owner;

		NextCallback(PetaListView owner) {
			owner.super();
			this.owner = owner;
		}

		@Override
		public void onResponse(boolean result, ParamMap post) {
			
			if (result) {
				owner.addData(post);
			}
			owner.commitCell(1, post);
		}

		@Override
		public void onRequest(ParamMap context) {

		}

	}
	
}
