/*
 * Fetches a food list with an asynchronous HTTP GET when the view is created, parses the JSON
 * reply into MeiShiInfo objects held in items, and binds them to the ListView through
 * ListViewCaiDanBaseAdapter. The click listener is set at once but reads items only when a row is
 * tapped, so it sees whatever the last reply left there. A tapped row sends its MeiShiInfo to
 * ChiMeiShiActivity as the "myinfo" extra.
 */
package fragment;

import adapter.ListViewCaiDanBaseAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.myXiuXianShengHuo.ChiMeiShiActivity;
import com.example.myXiuXianShengHuo.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import entity.MeiShiInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//吃的页面
public class ChiMeiShiFragment extends Fragment {
	ListViewCaiDanBaseAdapter adapter;
	List<MeiShiInfo> items = new ArrayList<MeiShiInfo>();
	ListView list;
	String url = "http://203.0.113.10:8080/LeisureLifeServer_demo/dealcmd?cmd=301";
	/**
	 * Prefix for image requests; each row's image name is appended to it.
	 */
	String imageurl = "http://203.0.113.10:8080/LeisureLifeServer_demo/dealcmd?cmd=4&image=";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_chimeishi, null, false);
		list = (ListView) view.findViewById(R.id.meishilist);

		getHttp();
		setListen();
		return view;

	}

	public void getHttp() {
		HttpUtils http = new HttpUtils();
		// Keeps at most one cached response, so a repeated fetch mostly goes back to the server.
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

	/**
	 * Parses {"list":[...]} into MeiShiInfo objects that replace items, whose order matches the
	 * list positions used on click.
	 */
	public void readGson(String json) {

		// A view made again fetches again, so the list starts over.
		items.clear();
		try {
			JSONObject jsonobj = new JSONObject(json);
			String listarray = jsonobj.getString("list");

			JSONArray mjsonarray = new JSONArray(listarray);
			for (int i = 0; i < mjsonarray.length(); i++) {
				JSONObject jsb = (JSONObject) mjsonarray.get(i);
				MeiShiInfo info = new MeiShiInfo();
				info.setMid(Integer.valueOf(jsb.getString("did")));
				info.setLabel(jsb.getString("label"));
				info.setAvg(jsb.getString("avg"));
				// The field serves as a scratch buffer: for an image value "a.jpg" it becomes the
				// prefix plus "a.jpg", is stored on the row, and is reset to the bare prefix so
				// the next row does not chain names.
				imageurl += jsb.getString("image");
				info.setName(jsb.getString("name"));
				info.setAddress(jsb.getString("addr"));
				info.setImage(imageurl);
				imageurl = "http://203.0.113.10:8080/LeisureLifeServer_demo/dealcmd?cmd=4&image=";
				items.add(info);

			}
		} catch (JSONException e) {
			// Rows parsed before the error stay in items and are still shown below.
			e.printStackTrace();
		}

		// Built after the try, so the list gets an adapter even when parsing stopped early.
		adapter = new ListViewCaiDanBaseAdapter(getActivity(), items, list);
		list.setAdapter(adapter);
	}

	public void setListen() {
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The position indexes items directly, which relies on the adapter showing items
				// in list order.
				MeiShiInfo info = items.get(position);

				Intent intent = new Intent(getActivity(), ChiMeiShiActivity.class);
				intent.putExtra("myinfo", info);
				startActivity(intent);

			}
		});
	}
}
