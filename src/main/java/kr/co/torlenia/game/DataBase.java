/*
 * Persists lists of integers in one SQLite file per constructor string, with one table per status
 * index and one value per row. Every public method opens its own DBDataHelper and closes it before
 * returning, and each first calls chkDB to learn whether the table exists. saveData replaces the
 * whole table inside begin/commit and appends a digit-sum row after the values. loadData_A and
 * loadData_I read rows into a fixed-size result, zero-filling gaps.
 */
package kr.co.torlenia.game;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;

import java.util.ArrayList;

public class DataBase {	
	public static final String DBDATA = "Data";
	public static final int DB_VERSION = 1;	
	/**
	 * status indexes this array in every method, so only 0, 1 and 2 are valid; any other value
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final String[] TABLE_NAME = new String[]{"sysdata", "savedata", "savecur"};	
	public DBDataHelper db;	
	Handler handler = new Handler();
	/**
	 * Becomes part of the database file name in DBDataHelper, so each distinct string gets its own
	 * file.
	 */
	private String m_strPhNum;
	
	public DataBase( String strPhNum ) {
		m_strPhNum = strPhNum;
	}
	
	/**
	 * Returns 1 if sqlite_master lists a table matching TABLE_NAME[status] case-insensitively,
	 * else 0; saveData and dropDBTable use it to decide whether DROP TABLE may run.
	 */
	public int chkDB(int status, Activity activity) {
		DBDataHelper db = new DBDataHelper(activity, status);
        SQLiteDatabase mDB = db.getReadableDatabase();
        Cursor mCur = mDB.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        int result = 0;
        
        // the first row is skipped before the table names are compared
        if (mCur.moveToFirst())  {
        	while(mCur.moveToNext()) {
        		if(mCur.getString(0).compareToIgnoreCase(TABLE_NAME[status]) == 0){
        			result = 1;
        			break;
        		}
        	}
        }
        mCur.close();
        mDB.close();
        db.close();
        
        return result;
	}
	
	/**
	 * Reads up to size values in row order; missing or empty tables yield zeros and trigger a
	 * drop, and size must be at least 1 or values[0] throws.
	 */
	public ArrayList<Integer> loadData_A(int status, int size, Activity activity) {
		int result = chkDB(status, activity);
		int[] values = new int[size];
		ArrayList<Integer> data = new ArrayList<Integer>();
		DBDataHelper db = new DBDataHelper(activity, status);
		
		if(result==0) {
			db.close();
			values[0] = 0;
			// When the table is missing, the chkDB inside dropDBTable also returns 0, so no SQL
			// runs; the drop only acts on an existing table that has no rows.
			dropDBTable(status, activity);
		} else {
			SQLiteDatabase mDB = db.getReadableDatabase();			
			Cursor mCur = mDB.rawQuery("SELECT " + DBDATA + " FROM " + TABLE_NAME[status], null);
			
			if (mCur.moveToFirst())  {
				for(int j=0; j<size; j++) {
					if(j<size) values[j] = mCur.getInt(0);
					if(!mCur.moveToNext()) break;
				}
			} else {
				values[0] = 0;
				dropDBTable(status, activity);
			}
			mCur.close();
			mDB.close();
			db.close();
		}
		
    	for(int j=0; j<size; j++)
    		data.add(values[j]);
    	
        return data;
	}
	
	/**
	 * Same read as loadData_A, but the array is returned directly. After saveData with {300, 5}, a
	 * size of 3 returns {300, 5, 13} because the digit-sum row is read as a value, while a size of
	 * 2 leaves it out.
	 */
	public int[] loadData_I(int status, int size, Activity activity) {
		int result = this.chkDB(status, activity);
		int[] data = new int[size];
		DBDataHelper db = new DBDataHelper(activity, status);
		
		if(result==0) {
			db.close();
			data[0] = 0;
			dropDBTable(status, activity);
		} else {
			SQLiteDatabase mDB = db.getReadableDatabase();			
			Cursor mCur = mDB.rawQuery("SELECT " + DBDATA + " FROM " + TABLE_NAME[status], null);
			
			if (mCur.moveToFirst())  {
				for(int j=0; j<size; j++) {
					if(j<size) data[j] = mCur.getInt(0);
					if(!mCur.moveToNext()) break;
				}
			} else {
				data[0] = 0;
				dropDBTable(status, activity);
			}
			mCur.close();
			mDB.close();
			db.close();
		}		
        return data;
	}
	
	public void saveData(int status, ArrayList<Integer> data, Activity activity) {
		int result = chkDB(status, activity);
		DBDataHelper db = new DBDataHelper(activity, status);
    	SQLiteDatabase mDB = db.getWritableDatabase();
		// The drop, create and inserts form one transaction, so the old rows are replaced by the
		// full new set only when commit runs.
		mDB.execSQL("begin;");
    	if(result!=0) {
			mDB.execSQL("DROP TABLE " + TABLE_NAME[status] + ";");
    	}
    	mDB.execSQL("CREATE TABLE " + TABLE_NAME[status] + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + DBDATA + " integer not null);");
    	
    	long size = 0;
    	for(int i=0; i<data.size(); i++) {
    		// Masking keeps only the low byte, so each term is 0 to 255 and the sum stays
    		// non-negative even for negative values. Example: {300, 5} gives 44 + 5 = 49, so the
    		// check row is 4 + 9 = 13.
    		size += data.get(i)&0xFF;
    		mDB.execSQL("INSERT INTO "+TABLE_NAME[status]+" VALUES (null, " + String.valueOf(data.get(i))+");");
    	}
    	// checksum row: digit sum of the low bytes' total
    	int check = 0, temp = 0;
    	// An empty list leaves size at 0, so the loop is skipped and the check row is 0.
    	while(size>0) {
    		temp = (int)(size%10);    		
    		check += temp;
    		size = size/10;
    	}
    	mDB.execSQL("INSERT INTO "+TABLE_NAME[status]+" VALUES (null, " + check +");");
    	mDB.execSQL("commit;");
    	
		mDB.close();
		db.close();
	}
	
	public void saveData(int status, int[] data, Activity activity) {
		int result = chkDB(status, activity);
		DBDataHelper db = new DBDataHelper(activity, status);
    	SQLiteDatabase mDB = db.getWritableDatabase();
		mDB.execSQL("begin;");
    	if(result!=0) {
			mDB.execSQL("DROP TABLE " + TABLE_NAME[status] + ";");
    	}
    	mDB.execSQL("CREATE TABLE " + TABLE_NAME[status] + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + DBDATA + " integer not null);");
    	
    	long size = 0;
    	for(int i=0; i<data.length; i++) {
    		size += data[i]&0xFF;
    		mDB.execSQL("INSERT INTO "+TABLE_NAME[status]+" VALUES (null, " + data[i] +");");
    	}    	
    	// checksum row: digit sum of the low bytes' total
    	int check = 0, temp = 0;
    	while(size>0) {
    		temp = (int)(size%10);    		
    		check += temp;
    		size = size/10;
    	}
    	mDB.execSQL("INSERT INTO "+TABLE_NAME[status]+" VALUES (null, " + check +");");
    	mDB.execSQL("commit;");
    	
		mDB.close();
		db.close();
	}

	public void dropDBTable(int status, Activity activity) {
		int result = chkDB(status, activity);
		DBDataHelper db = new DBDataHelper(activity, status);
    	SQLiteDatabase mDB = db.getWritableDatabase();
    	if(result!=0) {
			mDB.execSQL("DROP TABLE " + TABLE_NAME[status] + ";");
    	}
    	
		mDB.close();
		db.close();
	}
	
	public class DBDataHelper extends SQLiteOpenHelper {
		static final String TAG = "DBDataHelper";
		
		int status;
		
		public DBDataHelper(Context context, int status) {
			super(context, "gostop"+m_strPhNum+".db", null, DB_VERSION);
			this.status = status;
        }
		@Override
		public void onCreate(SQLiteDatabase db){
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		}
	}
}
