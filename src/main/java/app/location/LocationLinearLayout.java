package app.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.base.MapSettings;
import app.base.ParamMap;
import app.base.ViewHelperActivity;
import app.geo.LatLngPoint;
import app.geo.LatLngRect;
import app.net.api.CallbackHelper;
import app.net.api.LocationApi;
import app.util.DisplayUtil;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.ViewInflater;

import net.selnedor.app.map.MapListenerView;
import net.selnedor.app.map.MapOverlayBase;
import net.selnedor.app.map.MapView;
import net.selnedor.app.map.PinMarkerView;

/**
 * Location map of the member tab: inflates "member_location", which holds the map "mapView", and
 * pins the members that the server reports inside the shown area. The map opens where it was last
 * left, at the saved zoom.
 */
public abstract class LocationLinearLayout extends ViewHelperActivity implements MapListenerView.MapEventListener {

	protected MapView mapView = null;

	public LocationLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
		ViewInflater.inflateByNameInto("member_location", this);

		this.mapView = (MapView) findView("mapView");
		this.mapView.setListener(this);
	}

	/**
	 * Lays the map out for its current size, then loads the members of the shown area.
	 */
	public boolean doLoad() {
		this.mapView.setFrameSize(this.mapView.getWidth(), this.mapView.getHeight());
		this.mapView.setScaleAndZoom(DisplayUtil.getDensity(), DisplayUtil.getDensity(), MapSettings.getZoom());
		this.mapView.setLatLng(MapSettings.getLatitude(), MapSettings.getLongitude());
		this.mapView.layoutMarkers();
		return requestMore();
	}

	/**
	 * Asks for the members inside the shown area and replaces the pins with them.
	 */
	public boolean requestMore() {
		LatLngRect area = this.mapView.getLatLngRect();
		if (null == area) {
			Logger2.log(this, "requestMore", "map is not ready.");
			return false;
		}

		return LocationApi.searchArea(area.west, area.north, area.east, area.south, new CallbackHelper.ResultCallback() {
			@Override
			public void onData(ParamMap data) {
			}

			@Override
			public void onResult(boolean success, ParamMap response) {
				if (!success) {
					Logger2.log(this, "onResponse", "response is not success.");
					return;
				}

				mapView.removeMarkers();
				mapView.addMarkers(createMarkers(response));
			}
		});
	}

	/**
	 * One pin per member, its tip on the member's position.
	 */
	protected MapOverlayBase[] createMarkers(ParamMap response) {
		if (EmptyUtils.isEmptyMap(response)) {
			return new MapOverlayBase[0];
		}

		ArrayList<ParamMap> users = response.toList();
		MapOverlayBase[] markers = new MapOverlayBase[users.size()];
		int size = (int) DisplayUtil.toPx(60);
		for (int i = 0; i < users.size(); i++) {
			ParamMap user = users.get(i);
			PinMarkerView pin = new PinMarkerView(getContext());
			// The gravity offsets are read from the layout params, so they are set first.
			pin.setLayoutParams(new FrameLayout.LayoutParams(size, size));
			pin.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			pin.setLatLng(user.getFloat("lat"), user.getFloat("lng"));
			pin.setLocationText(user.getFriend(), user.getString("icon"), user.getString("name"));
			markers[i] = pin;
		}
		return markers;
	}

	@Override
	public void onStart(MapView view) {
	}

	@Override
	public void onStop(MapView view) {
	}

	/**
	 * After a drag the new center is kept for the next opening, and the pins are reloaded.
	 */
	@Override
	public void onEnd(MapView view) {
		LatLngPoint center = view.getCenterLatLng();
		if (null != center) {
			MapSettings.setLatitude(center.lat);
			MapSettings.setLongitude(center.lng);
		}
		requestMore();
	}

	@Override
	public void onTap(MapView view) {
	}
}
