/*
 * Fetches a list of entries with an asynchronous HTTP GET when the view is created, parses the
 * JSON reply into Myinfo objects in items, and binds them to the ListView through
 * ListViewBaseAdapter. The click listener is set at once and reads items at tap time. A tapped
 * entry is numbered by its position, tagged with the code "jj" and sent to XiangXiInfo as the
 * "myinfo" extra.
 */
package fragment;

import adapter.ListViewBaseAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.myXiuXianShengHuo.R;
import com.example.myXiuXianShengHuo.XiangXiInfo;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import entity.Myinfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JijiangFragment extends Fragment {
	ListViewBaseAdapter adapter;
	View view;

	public String url = "http://203.0.113.10:8080/LeisureLifeServer_demo/dealcmd?cmd=801";
	/**
	 * Prefix for image requests; each entry's image name is appended to it.
	 */
	public String imageurl = "http://203.0.113.10:8080/LeisureLifeServer_demo/dealcmd?cmd=4&image=";
	public HttpUtils h;
	public ListView list;
	List<Myinfo> items = new ArrayList<Myinfo>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_2, null, false);
		list = (ListView) view.findViewById(R.id.listView1);
		getHttp();
		setListen();
		return view;

	}

	public void getHttp() {
		HttpUtils http = new HttpUtils();
		http.configHttpCacheSize(1);
		http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// The page may be gone before the reply comes; then it has no screen to show on.
				if (getActivity() == null) {
					return;
				}
				Toast.makeText(getActivity(), "请检查网络", 100).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if (getActivity() == null) {
					return;
				}
				readGson(responseInfo.result);
			}

		});
	}

	public void readGson(String json) {

		// A view made again fetches again, so the list starts over.
		items.clear();
		try {
			JSONObject jsonobj = new JSONObject(json);
			String listarray = jsonobj.getString("list");

			JSONArray mjsonarray = new JSONArray(listarray);
			for (int i = 0; i < mjsonarray.length(); i++) {
				JSONObject jsb = (JSONObject) mjsonarray.get(i);
				Myinfo minfo = new Myinfo();

				minfo.name = jsb.getString("name");
				minfo.type = jsb.getString("type");
				minfo.time = jsb.getString("time");
				minfo.player = jsb.getString("player");
				// For an image value "b.png" this yields the prefix plus "b.png"; the field is
				// reset to the bare prefix after, so the next entry starts clean.
				imageurl = imageurl + jsb.getString("image");
				minfo.image = imageurl;
				imageurl = "http://203.0.113.10:8080/LeisureLifeServer_demo/dealcmd?cmd=4&image=";
				items.add(minfo);

			}

			// Set inside the try, so a parse error leaves the list without a new adapter even when
			// some entries were read.
			adapter = new ListViewBaseAdapter(getActivity(), items, list);
			list.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setListen() {
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Myinfo info = items.get(position);
				// The number is derived from the row, so row 0 gets mid 1, row 4 gets mid 5; it is
				// written onto the object held in items and stays there.
				info.mid = position + 1;
				info.setCode("jj");
				Intent intent = new Intent(getActivity(), XiangXiInfo.class);
				intent.putExtra("myinfo", info);
				startActivity(intent);

			}
		});
	}

}
