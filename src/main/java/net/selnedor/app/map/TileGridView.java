/*
 * Keeps a grid of map tile views whose size comes from twice the frame, and rebuilds it whenever
 * its size, zoom or frame size no longer matches. layoutMarkers is the entry point: when the grid
 * is stale it removes the old tiles, creates new ones, and places each one from the tile index and
 * pixel offset of the centre lat and lng. Between rebuilds, scrollBy shifts every existing tile by
 * the drag delta, because the validity check ignores position and panning alone keeps the grid.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.geo.TileMath;
import app.util.DisplayUtil;
import app.util.Logger2;
import util.math.MaxCalculator;
import util.math.NumberUtils;

public abstract class TileGridView
	extends MapMarkerContainer {

	public TileGridView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	protected boolean createTiles() {
		Logger2.log(this, "addTile", "(lat, lng) = (%f, %f).", this.lat, this.lng);
		Logger2.log(this, "addTile", "(countX, countY) = (%d, %d).", this.getTileCountX(), this.getTileCountY());
		Logger2.log(this, "addTile", "tile size is '%f'.", this.getTileSize());

		// Tiles are only created and sized here, and layoutMarkers sets their coordinates
		// afterwards.
		this.tiles = new MapTileImageView[this.getTileCountX()][this.getTileCountY()];
		for(int p = 0; p < this.getTileCountX(); p++) {
			for(int k = 0; k < this.getTileCountY(); k++) {
				MapTileImageView tile = new MapTileImageView(this.getContext());
				tile.setLayoutParams(new FrameLayout.LayoutParams((int) this.getTileSize(), (int) this.getTileSize()));
				this.addView(tile);

				this.tiles[p][k] = tile;
			}
		}

		return true;
	}

	protected boolean isTileGridValid() {
		//the grid must have the current size and every tile the current zoom and frame size.
		if(null == this.tiles) {
			return false;
		} else if(this.tiles.length != this.getTileCountX()) {
			return false;
		} else if(null == this.tiles[0]) {
			return false;
		} else if(this.tiles[0].length != this.getTileCountY()) {
			return false;
		}
		
		for(int i = 0; i < this.tiles.length; i++) {
			for(int j = 0; j < this.tiles[i].length; j++) {
				MapTileImageView tile = this.tiles[i][j];
				if(tile.getZoom() != this.zoom)
					return false;
				else if(tile.getFrameWidth() != this.frameWidth)
					return false;
				else if(tile.getFrameHeight() != this.frameHeight)
					return false;
			}
		}
		return true;
	}

	protected boolean removeTiles() {
		if(null == this.tiles)
			return true;

		for(int i = 0; i < this.tiles.length; i++) {
			for(int j = 0; j < this.tiles[i].length; j++) {
				this.removeView(this.tiles[i][j]);
			}
		}
		this.tiles = null;

		Logger2.log(this, "unloadTile", "tile is unloaded.");

		return true;
	}
	
	@Override
	public boolean layoutMarkers() {
		if(!this.isReady()) {
			Logger2.log(this, "load", "tile property is not ready.");
			return super.layoutMarkers();
		}
		if(this.isTileGridValid()) {
			Logger2.log(this, "load", "tile is ready.");
			return super.layoutMarkers();
		}

		// Removal must come first, because createTiles replaces the array without detaching the
		// old tile views.
		this.removeTiles();
		this.createTiles();

		double x = TileMath.lngToPixelX(this.lng, this.zoom);
		double y = TileMath.latToPixelY(this.lat, this.zoom);

		//index of the first tile and the offset inside it
		int mx = (int) x / 256;
		int my = (int) y / 256;

		// For a pixel x of 1000.5, the int cast gives 1000, so mx is 3 and the offset inside that
		// tile is 232.5 before conversion to device pixels.
		float dx = DisplayUtil.toPx((float) (x - mx * 256.0F));
		float dy = DisplayUtil.toPx((float) (y - my * 256.0F));
		Logger2.log(this, "load", "(ox, oy) = (%f, %f).", dx, dy);

		for(int i = 0; i < this.tiles.length; i++) { 
			for(int j = 0; j < this.tiles[i].length; j++) {
				MapTileImageView tile = this.tiles[i][j];
				tile.setTileCoords(mx + i, my + j, this.zoom);
				tile.setTileSize(this.getTileSize());
				tile.setFrameSize(this.frameWidth, this.frameHeight);
				tile.setTileIndex(i, j);
				tile.addPendingMove(-dx, -dy);
				tile.setAnchor(this.getTileCountX(), this.getTileCountY());
				tile.updateLayout();
			}
		}

		this.refreshTiles();
		return super.layoutMarkers();
	}

	protected int getTileCountX() {
		// For a 720-wide frame and a tile size of 256, 1440 / 256 floors to 5, while a 300-wide
		// frame gives 2, which is raised to the minimum of 3.
		return MaxCalculator.max(3, NumberUtils.floorToInt(this.frameWidth * 2.0F / this.getTileSize()));
	}

	protected int getTileCountY() {
		return MaxCalculator.max(3, NumberUtils.floorToInt(this.frameHeight * 2.0F / this.getTileSize()));
	}

	@Override
	protected boolean scrollBy(float dx, float dy) {
		if(null == this.tiles)
			return super.scrollBy(dx, dy);

		for(int i = 0; i < this.tiles.length; i++) {
			for(int j = 0; j < this.tiles[i].length; j++) {
				MapTileImageView tile = this.tiles[i][j];
				tile.addPendingMove(dx, dy);
				tile.updateLayout();
			}
		}

		return super.scrollBy(dx, dy);
	}
}
