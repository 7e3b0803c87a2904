/*
 * Lets the user browse storage from /sdcard/ and pick one file, returning its absolute path under
 * the "fileSelected" extra with RESULT_OK. onCreate optionally builds an extension filter from the
 * "filterFileExtension" list and then calls fill, which lists one directory into the ListView.
 * Tapping a folder or the ".." row calls fill again, while tapping a file sets the result and
 * finishes. currentDir is the state that fill, the home button and back all read and update, and
 * going up stops at a folder named sdcard.
 */
package com.talbevel.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooser extends AppCompatActivity{
    private File currentDir;
    private FileArrayAdapter adapter;
    private File selectedFile;
    private FileFilter fileFilter;
    private ArrayList<String> arrayList;
    private ListView listView;
    private Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.list_item_activity);
        toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.listView);
        setUpToolbar("");
        //check if any filter is used
        if (bundle != null && bundle.getStringArrayList("filterFileExtension")!=null) {
            arrayList = bundle.getStringArrayList("filterFileExtension");
            fileFilter = new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.isDirectory()) {
                        return true;
                    } else {
                        // A name with no dot is rejected, and a name like ".nomedia" is compared
                        // as a whole.
                        if (file.getName().contains(".")) {
                            return (arrayList.contains(file.getName().substring(file.getName().lastIndexOf("."))));
                        }
                        return false;
                    }
                }
            };
        }
        // currentDir must be set before any back or home press, because both read its name and
        // parent.
        currentDir = new File("/sdcard/");
        fill(currentDir);
    }

    /**
     * Set up toolbar and back button
     */
    private void setUpToolbar(String title){
        if(toolbar!=null) {
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_name);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch ( item.getItemId())
        {
            case android.R.id.home:
                // Going up stops at a folder named sdcard or at the root, and either case closes
                // the picker without setting a result, so the caller gets RESULT_CANCELED.
                if (!currentDir.getName().equals("sdcard") && currentDir.getParentFile() != null) {
                    currentDir = currentDir.getParentFile();
                    fill(currentDir);
                } else {
                    closeActivity();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Same rule as the toolbar arrow, so hardware back and home behave alike.
        if (!currentDir.getName().equals("sdcard") && currentDir.getParentFile() != null) {
            currentDir = currentDir.getParentFile();
            fill(currentDir);
        } else {
            closeActivity();
        }
    }

    private void fill(File f) {
        File[] dirs;
        // listFiles returns null for an unreadable path, and the loop then throws into the empty
        // catch, so the list shows at most the ".." row.
        if(fileFilter!=null){
            dirs = f.listFiles(fileFilter);
        }else{
            dirs = f.listFiles();
        }
        setTitle(getString(R.string.currentDir)+": " + f.getName());
        List<Option> directories = new ArrayList<>();
        List<Option> files = new ArrayList<>();
        try {
            for (File file : dirs) {
                // Hidden entries are dropped whether folder or file, and file rows show length()
                // in bytes.
                if(file.isDirectory() && !file.isHidden()) {
                    directories.add(new Option(file.getName(),getString(R.string.folder),
                            file.getAbsolutePath(),true,false));
                } else {
                    if (!file.isHidden()) {
                        files.add(new Option(file.getName(),getString(R.string.fileSize)+": "+file.length(),
                                file.getAbsolutePath(),false,false));
                    }
                }
            }
        }catch(Exception e){
            //Nothing to do
        }
        // Each group is sorted by Option's natural order, and appending files afterwards keeps
        // folders above files.
        Collections.sort(directories); //Sort It
        Collections.sort(files); //Sort It
        directories.addAll(files); // add files to directory
        // The ".." row goes to index 0 and carries f.getParent() as its path, and this check
        // ignores case.
        if(!f.getName().equalsIgnoreCase("sdcard") && f.getParentFile()!= null) {
            directories.add(0, new Option("..", getString(R.string.parentDirectory),
                   f.getParent(), false,true));   // add entry for the parent directory
        }
        // Every fill replaces the adapter and the listener, and the listener reads the adapter
        // field, so a tap always resolves against the list on screen.
        adapter = new FileArrayAdapter(FileChooser.this,R.layout.file_view
                ,directories);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Option o = adapter.getItem(position);
                if(o.isFolder() || o.isParent()){
                    currentDir = new File(o.getPath());
                    fill(currentDir);
                    return;
                }

                // Only file rows get here, because folder and ".." rows return above after
                // refilling.
                selectedFile = new File(o.getPath());
                Intent returnIntent = new Intent();
                returnIntent.putExtra("fileSelected", selectedFile.getAbsolutePath());
                setResult(RESULT_OK, returnIntent);
                closeActivity();
            }
        });
    }

    /** close activity and add animation*/
    private void closeActivity(){
        // The transition is overridden right after finish so that these animations replace the
        // default exit.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
