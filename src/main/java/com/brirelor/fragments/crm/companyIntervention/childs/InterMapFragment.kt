/*
 * Places a map marker for each active company that has coordinates and opens a quick card dialog
 * for a company picked on the map. initComponents loads the companies into the view model, starts
 * the MapView and sets up the GoogleMap once it arrives asynchronously. Each marker title carries
 * a company id: a marker click uses it to store the matching company as the marker tag, and an
 * info window click reads that tag back. The other overrides forward the fragment lifecycle to the
 * MapView, which needs these calls to draw and release its resources.
 */
package com.brirelor.fragments.crm.companyIntervention.childs

import android.os.Bundle
import com.brirelor.R
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.databinding.FragmentInterventionMapBinding
import com.brirelor.dialogs.infoWindowMap.InfoWindowInterventionAdapter
import com.brirelor.helper.DialogHelper
import com.brirelor.viewmodels.crm.companyIntervention.childs.InterMapViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class InterMapFragment :
    BaseFragmentBinding<FragmentInterventionMapBinding, InterMapViewModel>(
        InterMapViewModel::class.java
    ) {

    var mGoogleMap: GoogleMap? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_intervention_map
    }

    override fun initComponents() {
        mViewModel?.mCompannies = mViewModel?.mDatabase?.companyBTDAO?.getListCompanies()?.toMutableList()

        // MapView needs onCreate before getMapAsync; it gets a fresh empty Bundle, so no saved map
        // state is restored.
        view!!.findViewById<MapView?>(R.id.mapIntervention)?.onCreate(Bundle())

        view!!.findViewById<MapView?>(R.id.mapIntervention)?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                mGoogleMap = googleMap
                mGoogleMap?.setInfoWindowAdapter(
                    InfoWindowInterventionAdapter(context)
                )
                mGoogleMap?.setOnInfoWindowClickListener(object :
                    GoogleMap.OnInfoWindowClickListener {
                    override fun onInfoWindowClick(marker: Marker) {
                        // The tag stays null until the marker has been clicked, or when no company
                        // matched its id, and in that case the click does nothing.
                        if (marker.tag != null) {
                            val mCompany = marker.tag as CompanyBT
                            context?.let {
                                DialogHelper.quickCardDialog(it, mCompany)
                            }
                        }
                    }

                })
                mGoogleMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        // Example: a company with id 42 was given the title "42", which parses
                        // back to 42L; a missing or unparsable title falls back to 0L, which
                        // matches only a company whose id is 0.
                        val mKey = marker.title?.toLongOrNull() ?: 0L
                        marker.tag = mViewModel?.mCompannies?.find { it.id == mKey }
                        marker.showInfoWindow()
                        // Returning false lets the map also run its default marker behaviour,
                        // centring on the marker and opening the info window.
                        return false
                    }

                })


                /**להוסיף את המרקרים לנק' חנות */
                mViewModel?.let { mModel ->
                    mModel.mCompannies?.filter { it.status == 1L && it.lat != 0.0 && it.lng != 0.0 }
                        ?.forEach { company ->
                            //להוסיף מרקר לנקודה ברשימה
                            val mMarkerOptions = MarkerOptions()
                            mMarkerOptions.position(LatLng(company.lat, company.lng))
                                .title(company.id.toString())
                            mGoogleMap?.addMarker(mMarkerOptions)

                        }
                }
            }

        })


    }

    override fun onStart() {
        super.onStart()
        view!!.findViewById<MapView?>(R.id.mapIntervention)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        view!!.findViewById<MapView?>(R.id.mapIntervention)?.onResume()
    }

    override fun onPause() {
        // Pause and destroy reach the MapView before the fragment's own teardown, while start and
        // resume are forwarded after super.
        view!!.findViewById<MapView?>(R.id.mapIntervention)?.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        view!!.findViewById<MapView?>(R.id.mapIntervention)?.onStop()
    }

    override fun onDestroyView() {
        view!!.findViewById<MapView?>(R.id.mapIntervention)?.onDestroy()
        super.onDestroyView()
    }

    override fun addListener() {

    }
}
