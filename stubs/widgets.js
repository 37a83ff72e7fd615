/*
 * Part of the stand-in of the three sites (stubs/Sites.java): plain look-alikes of the two
 * jQuery widgets the real Drupal themes put over their <select> fields, so the page objects'
 * locators find the same markup. Not the real bootstrap-select or select2 libraries.
 */
document.addEventListener('DOMContentLoaded', function () {

  // bootstrap-select: select.selectpicker -> toggle button + menu of a#bs-select-N-M > span.text
  document.querySelectorAll('select.selectpicker').forEach(function (sel, n) {
    var box = document.createElement('div');
    box.className = 'dropdown bootstrap-select';
    sel.parentNode.insertBefore(box, sel);
    box.appendChild(sel);
    sel.style.display = 'none';
    var button = document.createElement('button');
    button.type = 'button';
    button.className = 'btn dropdown-toggle btn-light';
    button.innerHTML = '<div class="filter-option"><div class="filter-option-inner"><div class="filter-option-inner-inner"></div></div></div>';
    var label = button.querySelector('.filter-option-inner-inner');
    var menu = document.createElement('ul');
    menu.className = 'dropdown-menu inner';
    menu.style.display = 'none';
    Array.from(sel.options).forEach(function (option, i) {
      var item = document.createElement('a');
      item.id = 'bs-select-' + (n + 1) + '-' + i;
      item.className = 'dropdown-item' + (option.parentNode.tagName === 'OPTGROUP' ? ' opt' : '') + (option.selected ? ' active selected' : '');
      item.innerHTML = '<span class="text"></span>';
      item.firstChild.textContent = option.text;
      item.onclick = function () {
        menu.querySelectorAll('a').forEach(function (a) { a.className = a.className.replace(' active selected', ''); });
        item.className += ' active selected';
        sel.selectedIndex = i;
        label.textContent = option.text;
        menu.style.display = 'none';
      };
      var li = document.createElement('li');
      li.appendChild(item);
      menu.appendChild(li);
    });
    label.textContent = sel.selectedIndex < 0 ? '' : sel.options[sel.selectedIndex].text;
    button.onclick = function () { menu.style.display = menu.style.display === 'none' ? 'block' : 'none'; };
    box.appendChild(button);
    box.appendChild(menu);
  });

  // select2: select.select2 -> span#select2-<id>-container that opens a search box; Enter picks the first match
  document.querySelectorAll('select.select2').forEach(function (sel) {
    sel.style.display = 'none';
    var shown = document.createElement('span');
    shown.className = 'select2-selection';
    shown.innerHTML = '<span class="select2-selection__rendered" id="select2-' + sel.id + '-container"></span>';
    var rendered = shown.firstChild;
    rendered.textContent = sel.selectedIndex < 0 ? '' : sel.options[sel.selectedIndex].text;
    sel.parentNode.insertBefore(shown, sel.nextSibling);
    shown.onclick = function () {
      document.querySelectorAll('.select2-dropdown').forEach(function (open) { open.remove(); });
      var drop = document.createElement('span');
      drop.className = 'select2-dropdown';
      drop.innerHTML = '<input class="select2-search__field" type="search" aria-label="Search"><ul class="select2-results"></ul>';
      var search = drop.firstChild, results = drop.lastChild;
      var matches = function () {
        return Array.from(sel.options).filter(function (o) { return o.value && o.text.toLowerCase().includes(search.value.toLowerCase()); });
      };
      var pick = function (option) {
        sel.value = option.value;
        rendered.textContent = option.text;
        drop.remove();
      };
      search.oninput = function () {
        results.innerHTML = '';
        matches().forEach(function (o) {
          var li = document.createElement('li');
          li.className = 'select2-results__option';
          li.textContent = o.text;
          li.onclick = function () { pick(o); };
          results.appendChild(li);
        });
      };
      search.onkeydown = function (e) {
        if (e.key === 'Enter') {
          e.preventDefault();
          if (matches().length) pick(matches()[0]);
        }
      };
      search.oninput();
      shown.parentNode.insertBefore(drop, shown.nextSibling);
      search.focus();
    };
  });

  // Drupal's entity autocomplete: suggestions as typed, arrow keys to choose, Enter to take the chosen one
  document.querySelectorAll('input.form-autocomplete').forEach(function (input) {
    var list = document.createElement('ul');
    list.className = 'ui-autocomplete';
    input.parentNode.insertBefore(list, input.nextSibling);
    var chosen = -1;
    input.addEventListener('input', function () {
      chosen = -1;
      list.innerHTML = '';
      input.getAttribute('data-choices').split('|').filter(function (c) {
        return input.value && c.toLowerCase().includes(input.value.toLowerCase());
      }).forEach(function (c) {
        var li = document.createElement('li');
        li.textContent = c;
        li.onclick = function () { input.value = c; list.innerHTML = ''; };
        list.appendChild(li);
      });
    });
    input.addEventListener('keydown', function (e) {
      var items = list.querySelectorAll('li');
      if (e.key === 'ArrowDown' && items.length) {
        chosen = Math.min(chosen + 1, items.length - 1);
        items.forEach(function (li, i) { li.className = i === chosen ? 'ui-state-active' : ''; });
      } else if (e.key === 'Enter' && items.length) {
        e.preventDefault();
        items[Math.max(chosen, 0)].click();
      }
    });
  });

  // collapsible filter groups and dropdown menus: a click on the toggle shows or hides its target
  document.querySelectorAll('[data-toggle-next]').forEach(function (toggle) {
    toggle.onclick = function () {
      var target = toggle.closest('[data-toggle-scope]').querySelector(toggle.getAttribute('data-toggle-next'));
      target.classList.toggle('show');
    };
  });
});
